/*
 * Shows a vertical list of philosophy note topics above a banner ad, and sends the back press to
 * MainActivity. onCreate reads the launch type from the intent, fills four parallel lists with one
 * entry per topic, binds them to a FelsefeAdapter through initRecyclerView, and then initializes
 * mobile ads only for type "1" before loading the banner unconditionally. selectedType is static,
 * so its value carries over between instances of this class.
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
import app.lesson.adapter.FelsefeAdapter;

import com.obdafen.tytnotlari.MainActivity;
import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import helper.AdsHelper;

public class Felsefe extends AppCompatActivity {


    /**
     * Assigned from the layout late in onCreate; null until then.
     */
    public AdView adView;


    private static final String TAG = "Felsefe";

    /**
     * Parallel lists: entry i of each belongs to the same row, so a topic missing from one list
     * would misalign all the rows after it.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subjects = new ArrayList<>();
    public final ArrayList<String> examInfos = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();

    private ArrayList<String> id = new ArrayList<>();

    private ArrayList<String> questionText = new ArrayList<>();

    /**
     * Shared by every instance of this class but not by the other categories; null until some
     * intent carries a type extra.
     */
    public static String selectedType;

    /**
     * Does not call super; MainActivity is brought back with the screens above it cleared, and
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


        // Keeps the previous static type when the intent has no type extra.
        Intent intent = getIntent();
        if (intent.getStringExtra("type") != null) {
            selectedType = intent.getStringExtra("type");
        }


        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");


        // Eight topics are appended in display order, four adds each, so every list ends with size
        // 8.
        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(29).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_8");
        titles.add("Ahlak Felsefesi");
        subjects.add("Felsefe");
        examInfos.add("2018-2019-2020 TYT sınavlarında toplam 4 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(30).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_9");
        titles.add("Bilgi Felsefesi");
        subjects.add("Felsefe");
        examInfos.add("2018-2019-2020 TYT sınavlarında toplam 4 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(31).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_10");
        titles.add("Bilim Felsefesi");
        subjects.add("Felsefe");
        examInfos.add("2019 TYT sınavında 1 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(32).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_11");
        titles.add("Din Felsefesi");
        subjects.add("Felsefe");
        examInfos.add("2018-2020 TYT sınavlarında toplam 2 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(33).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_12");
        titles.add("Felsefe Nedir?");
        subjects.add("Felsefe");
        examInfos.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(34).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_13");
        titles.add("Sanat Felsefesi");
        subjects.add("Felsefe");
        examInfos.add("2021 TYT sınavında 1 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(35).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_14");
        titles.add("Siyaset Felsefesi");
        subjects.add("Felsefe");
        examInfos.add("2019-2021 TYT sınavlarında toplam 2 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Felsefe%2Fimages%20(36).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_15");
        titles.add("Varlık Felsefesi");
        subjects.add("Felsefe");
        examInfos.add("2019-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");


        // Called once the lists are full, so the adapter is created with every topic.
        initRecyclerView();

        // Admob Ad Set Start

        AdsHelper.init();

        // A null selectedType throws inside equals; the catch prints it, ads go uninitialized, and
        // the banner code below still runs.
        try {
            // Ads are initialized only for the exact string "1".
            if (selectedType.equals("1")) {

                MobileAds.initialize(this, new InitializationListener(4));

            } else if (selectedType.equals("2")) {

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);

        AdRequest adRequest = AdRequestFactory.createRequest();

        // Sits after the try, so the banner is requested for any type.
        adView.loadAd(adRequest);
    }

    @Override
    public final void onStart() {
        // Keeps only the inherited start behavior.
        super.onStart();

    }

    /**
     * Vertical, non-reversed layout on notlar; the adapter receives titles, image URLs, exam notes
     * and subjects in that order.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        RecyclerView recyclerView = findViewById(R.id.notlar);
        recyclerView.setLayoutManager(layoutManager);
        FelsefeAdapter adapter = new FelsefeAdapter(this, titles, imageUrls, examInfos, subjects);
        recyclerView.setAdapter(adapter);
    }


}
