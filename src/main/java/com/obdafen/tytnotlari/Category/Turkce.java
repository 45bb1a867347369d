/*
 * Shows the Türkçe topic list. onCreate fills four parallel lists with one entry per topic: an
 * image URL, a title, a category and a note on how many exam questions the topic had. It hands the
 * lists to TurkceAdapter in a vertical RecyclerView, then sets up ads and loads a banner into
 * R.id.adView. The static type comes from the launching intent and decides whether MobileAds is
 * initialized. Back returns to MainActivity rather than to the previous screen.
 */
package com.obdafen.tytnotlari.Category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.MainActivity;
import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import app.lesson.adapter.TurkceAdapter;
import ads.AdsHelper;
import app.ads.InitializationListener;
import app.http.AdRequestFactory;

public class Turkce extends AppCompatActivity {
    /**
     * Index i of title, category, countsoru and mImageUrls together describes one row, so every
     * row must be added to all four lists in the same order. onCreate adds seven rows.
     */
    public final ArrayList<String> title = new ArrayList<String>();
    public final ArrayList<String> category = new ArrayList<String>();
    public final ArrayList<String> countsoru = new ArrayList<>();
    public final ArrayList<String> mImageUrls = new ArrayList<String>();

    public AdView adView;

    /**
     * Static, so it outlives this activity and is shared by every instance. onCreate only
     * overwrites it when the intent carries a non-null "type" extra; otherwise the last value
     * stays.
     */
    public static String type;

    @Override
    public final void onBackPressed() {
        // Back brings MainActivity back instead of calling super, clearing the screens above it, and
        // finishes this screen.
        Intent intent = new Intent(Turkce.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anasayfa_dersler);
        Intent intent = getIntent();
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type");
        }

        Log.d("Cografya", "initImageBitmaps: preparing bitmaps.");

        mImageUrls.add("https://img1-kidega.mncdn.com/UPLOAD/blog/large/2020.jpg");
        title.add("Anlatım Bozuklukları");
        category.add("Türkçe");
        countsoru.add("2018 TYT sınavında 1 tane soru gelmiştir");

        mImageUrls.add("https://parlakjurnal.com/wp-content/uploads/2019/12/2020-Y%C4%B1l%C4%B1nda-Okunacak-8-Kitap-Tavsiyesi.jpg");
        title.add("Cümlede Anlam");
        category.add("Türkçe");
        countsoru.add("2018-2019-2020-2021 TYT sınavlarında toplam 19 soru gelmiştir");


        mImageUrls.add("https://cdn.shopify.com/s/files/1/1995/9093/files/kitap-kahve-temasi_large.jpg?v=1502374455");
        title.add("Noktalama İşaretleri");
        category.add("Türkçe");
        countsoru.add("2018-2019-2020-2021 TYT sınavlarında toplam 6 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/silinenler%2Fparagraf.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        title.add("Paragraf");
        category.add("Türkçe");
        countsoru.add("2018-2019-2020-2021 TYT sınavlarında toplam 95 soru gelmiştir");


        mImageUrls.add("https://www.cumhuriyet.com.tr/Archive/2021/5/21/1838062/kapak_123353.jpg");
        title.add("Ses Bilgisi");
        category.add("Türkçe");
        countsoru.add("2018-2019-2021 TYT sınavlarında toplam 5 soru gelmiştir");



        mImageUrls.add("https://kitapeki.com/wp-content/uploads/2018/03/17032018-kitap-listesi.png");
        title.add("Sözcükde Anlam");
        category.add("Türkçe");
        countsoru.add("2018-2019-2020-2021 TYT sınavlarında toplam 12 soru gelmiştir");


        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/silinenler%2Fyaz%C4%B1m.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        title.add("Yazım Kuralları");
        category.add("Türkçe");
        countsoru.add("2018-2019-2020-2021 TYT sınavlarında toplam 8 soru gelmiştir");


        // Called only after all seven rows are in the lists, so the adapter starts out with every
        // row.
        initRecyclerView();


        AdsHelper.init();
        // type stays null until some intent has supplied it, and type.equals would then throw. The
        // catch covers that and any failure of the initialize call, so the banner below is still
        // requested. "1" initializes MobileAds with listener code 10; "2" and any other value skip
        // it.
        try {
            if (type.equals("1")) {
                MobileAds.initialize(this,new InitializationListener(10));
            } else if (type.equals("2")) {

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The banner is requested whatever type holds.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = AdRequestFactory.create();
        adView.loadAd(adRequest);

        }

    @Override
    public final void onStart() {
        super.onStart();
    }


    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recylerV);

        // The final false is the reverseLayout flag, so the first row added is shown at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        TurkceAdapter adapter = new TurkceAdapter(this, title, mImageUrls, countsoru, category);
        recyclerView.setAdapter(adapter);

    }

}
