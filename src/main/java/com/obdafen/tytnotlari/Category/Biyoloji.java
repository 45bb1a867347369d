/*
 * Shows a vertical list of biology note topics above a banner ad, and sends the back press to
 * MainActivity. onCreate reads the launch type from the intent, fills four parallel lists with one
 * entry per topic, hands them to a BiologyAdapter through initRecyclerView, then initializes
 * mobile ads only when the type is "1" and loads the banner in every case. The type and
 * interstitial ID are static, so every instance of this class shares them and they outlive the
 * activity.
 */
package com.obdafen.tytnotlari.Category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InitializationListener;
import app.http.AdRequestFactory;
import app.lesson.adapter.BiologyAdapter;

import com.obdafen.tytnotlari.MainActivity;
import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import helper.AdsHelper;

public class Biyoloji extends AppCompatActivity {


    /**
     * Banner from the layout; it is assigned near the end of onCreate and is null before that.
     */
    public AdView adView;


    /**
     * Interstitial ad unit ID from the launching intent; it is written only when that intent
     * carries a type extra, otherwise an earlier launch's value stays.
     */
    public static String interstitialId;


    private static final String TAG = "Biyoloji";

    /**
     * Parallel lists: index i in each of the four describes the same row, so each topic must add
     * exactly one entry to every list or titles, images and exam notes fall out of line.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subjects = new ArrayList<>();
    public final ArrayList<String> examInfos = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();

    private ArrayList<String> id = new ArrayList<>();

    private ArrayList<String> questionText = new ArrayList<>();

    /**
     * Static per class, so a type set here does not reach the other category screens; it stays
     * null until some intent supplies a type extra.
     */
    public static String selectedType;

    /**
     * super is not called; MainActivity is brought back with the screens above it cleared, and
     * this activity is finished.
     */
    @Override
    public final void onBackPressed() {

        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);


        // Both extras are read only when "type" is present, so a relaunch without it keeps the
        // earlier static values rather than clearing them.
        Intent intent = getIntent();
        if (intent.getStringExtra("type") != null) {
            selectedType = intent.getStringExtra("type");
            interstitialId = intent.getStringExtra("admob_interstitial");
        }




        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");


        // Each group of four adds appends one topic in display order; nine groups follow, so every
        // list ends with size 9.
        imageUrls.add("https://gaiadergi.com/wp-content/uploads/2015/12/Sinekkapan-1.jpg");
        titles.add("Bitki Biyolojisi");
        subjects.add("Biyoloji");
        examInfos.add("2018 TYT sınavında toplam 1 soru gelmiştir");


        imageUrls.add("https://www.yesilist.com/wp-content/uploads/2015/07/hayvanlar2.jpg");
        titles.add("Canlıların Ortak Özellikleri");
        subjects.add("Biyoloji");
        examInfos.add("2019 TYT sınavlarında toplam 1 soru gelmiştir");


        imageUrls.add("https://iasbh.tmgrup.com.tr/c3ef95/800/420/0/299/1048/849?u=https://isbh.tmgrup.com.tr/sbh/2020/10/31/ingilizce-hayvanlar-ingilizce-hayvan-isimleri-yazilisi-okunusu-ve-turkce-anlamlari-1604137980713.jpeg");
        titles.add("Canlıların Sınıflandırılması");
        subjects.add("Biyoloji");
        examInfos.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        imageUrls.add("https://universkop.com/wp-content/uploads/2020/08/molek%C3%BCler-biyoloji-genetik-696x392.jpg");
        titles.add("Canlıların Temel Bileşenleri");
        subjects.add("Biyoloji");
        examInfos.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        imageUrls.add("https://www.ekoetiket.com/imgs/neden-ekoloji-onemlidir.jpg");
        titles.add("Ekoloji");
        subjects.add("Biyoloji");
        examInfos.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        imageUrls.add("https://st2.myideasoft.com/idea/gb/74/myassets/blogs/hucre-yenilenmesi.jpg");
        titles.add("Hücre Bölünmeleri ve Üreme");
        subjects.add("Biyoloji");
        examInfos.add("2018-2019-2021 TYT sınavlarında toplam 3 soru gelmiştir");


        imageUrls.add("https://bilimvegelecek.com.tr/wp-content/uploads/2018/04/k%C3%B6k-h%C3%BCcre.jpg");
        titles.add("Hücre ve Organelleri");
        subjects.add("Biyoloji");
        examInfos.add("2020-2021 TYT sınavlarında toplam 2 soru gelmiştir");


        imageUrls.add("https://d2w2p2n3.rocketcdn.me/wp-content/uploads/2019/08/hucre.jpg");
        titles.add("Hücre Zarından Madde Geçişleri");
        subjects.add("Biyoloji");
        examInfos.add("2018 TYT sınavında toplam 1 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-1.appspot.com/o/silinenler%2Fkal%C4%B1t%C4%B1m.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_1");
        titles.add("Kalıtım");
        subjects.add("Biyoloji");
        examInfos.add("2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        // Called after all topics are added, so the adapter is built with complete lists.
        initRecyclerView();

        // Admob Ad Set Start

        AdsHelper.init();

        // If selectedType is still null, equals throws a NullPointerException that this catch
        // prints; ads then go uninitialized, but the banner request below still runs.
        try {
            // Only the exact string "1" initializes mobile ads here.
            if (selectedType.equals("1")) {

                MobileAds.initialize(this, new InitializationListener(1));

            } else if (selectedType.equals("2")) {

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);

        AdRequest adRequest = AdRequestFactory.createRequest();

        // Outside the try, so the banner request is made whatever the type is.
        adView.loadAd(adRequest);
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    /**
     * Builds a top-to-bottom, non-reversed list in the notlar view and passes the lists in the
     * order titles, image URLs, exam notes, subjects.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        RecyclerView recyclerView = findViewById(R.id.notlar);
        recyclerView.setLayoutManager(layoutManager);
        BiologyAdapter adapter = new BiologyAdapter(this, titles, imageUrls, examInfos, subjects);
        recyclerView.setAdapter(adapter);
    }


}
