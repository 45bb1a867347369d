/*
 * Shows the chemistry topic list and a banner ad. onCreate keeps the "type" extra in a static
 * field, fills four parallel lists with ten topic rows, and attaches them to a vertical
 * RecyclerView via ChemistryAdapter. After that it initializes AdsHelper, starts MobileAds only
 * for type "1", and requests a banner from AdRequestFactory into the layout's adView. Back returns
 * to MainActivity instead of popping the stack.
 */
package com.obdafen.tytnotlari.Category;

import android.content.Intent;
import android.graphics.Bitmap;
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

import support.AdsHelper;

import app.http.AdRequestFactory;

import app.ads.InitializationListener;

import app.lesson.adapter.ChemistryAdapter;

public class Kimya extends AppCompatActivity {
    private AdView adView;
    /**
     * Being static, the value outlives this activity instance and is reused by later launches
     * whose intent lacks "type". It stays null until one supplies it.
     */
    private static String categoryType;
    /**
     * With subjects, examNotes and imageUrls this forms a set of parallel lists. Index i across
     * all four is one row, so adds must stay paired.
     */
    private final ArrayList titles = new ArrayList<>();
    private final ArrayList subjects = new ArrayList<>();
    private final ArrayList examNotes= new ArrayList<>();
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private final ArrayList<String> topicImageNames = new ArrayList<>();
    private final ArrayList<Bitmap> topicBitmaps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the layout that both the recycler lookup and the adView lookup depend on, so it has
        // to come first.
        setContentView(R.layout.activity_general);

        Intent intent = getIntent();
        // Without the extra, the static value from an earlier launch stays in force.
        if (intent.getStringExtra("type") != null){
            categoryType = intent.getStringExtra("type");
        }

        // The rows are attached before the ad steps start.
        initImageBitmaps();

        AdsHelper.initialize();

        // Should categoryType still be null, equals throws a NullPointerException. The catch
        // prints and swallows it, so onCreate continues without starting the SDK.
        try {
            if (categoryType.equals("1")){ // type "1" -> Google AdMob
                // Taken only for type "1"; the listener is built with 7.
                MobileAds.initialize(this, new InitializationListener(7));
            }
            else if (categoryType.equals("2")){ // nothing to set up for type "2"
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // This request sits outside every branch, so a banner is asked for with any type value.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = AdRequestFactory.createRequest();
        adView.loadAd(adRequest);
    }

    /**
     * super.onBackPressed is skipped. Back instead brings MainActivity back with the screens above
     * it cleared, and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Kimya.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    //Notları göster
    private void initImageBitmaps(){
        Log.d("Kimya", "initImageBitmaps: preparing bitmaps.");

        // Each group of four adds creates one row, and the row order is the order of these groups.
        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(53).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Asit Baz Tuz");
        subjects.add("Kimya");
        examNotes.add("2019-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(47).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Atomun Yapısı");
        subjects.add("Kimya");
        examNotes.add("2019-2020 TYT sınavlarında toplam 2 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(54).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Karışımlar");
        subjects.add("Kimya");
        examNotes.add("2019-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(46).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Kimya Bilimi");
        subjects.add("Kimya");
        examNotes.add("2018-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(55).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Kimya Her Yerde");
        subjects.add("Kimya");
        examNotes.add("2018-2019 TYT sınavlarında toplam 2 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(52).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Kimyanın Temel Kanunları");
        subjects.add("Kimya");
        examNotes.add("2018 TYT sınavında 1 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(50).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Kimyasal Türler Arası Etkileşimler");
        subjects.add("Kimya");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(51).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Kimyasal Hesaplamalar");
        subjects.add("Kimya");
        examNotes.add("2020-2021 TYT sınavlarında toplam 5 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(49).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Maddenin Halleri");
        subjects.add("Kimya");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/Kimya%2Fimages%20(48).jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Periyodik Tablo");
        subjects.add("Kimya");
        examNotes.add("2018-2019-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Vertical and not reversed, so the first added topic is at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes titles, imageUrls, examNotes, subjects in that order. The raw lists
        // let a swapped argument compile, so keep this order matched to the ChemistryAdapter
        // constructor.
        RecyclerView.Adapter adapter = new ChemistryAdapter(this, titles, imageUrls, examNotes, subjects);
        recyclerView.setAdapter(adapter);
    }
}
