/*
 * Shows a vertical list of religion note topics above a banner ad, and sends the back press to
 * MainActivity. onCreate reads the launch type, fills four parallel lists with one entry per
 * topic, binds them to a DinAdapter in initRecyclerView, then initializes mobile ads only for type
 * "1" and loads the banner in all cases. selectedType is static, so it is kept across instances of
 * this class.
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
import app.lesson.adapter.DinAdapter;

import com.obdafen.tytnotlari.MainActivity;
import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import helper.AdsHelper;

public class Din extends AppCompatActivity {


    /**
     * Found in the layout near the end of onCreate; null before that.
     */
    public AdView adView;


    private static final String TAG = "Biyoloji";

    /**
     * Four lists kept in step: index i in each describes one row, so every topic adds once to each
     * list.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subjects = new ArrayList<>();
    public final ArrayList<String> examInfos = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();

    private ArrayList<String> id = new ArrayList<>();

    private ArrayList<String> questionText = new ArrayList<>();

    /**
     * Static to this class only; null until an intent supplies a type extra.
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


        // Without a type extra the previous static type is left in place.
        Intent intent = getIntent();
        if (intent.getStringExtra("type") != null) {
            selectedType = intent.getStringExtra("type");
        }


        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");


        // Seven topics follow in display order, so each list ends at size 7; the first and third
        // topics use the same image address, and duplicates are simply added again.
        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(74).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2");
        titles.add("Ahlak ve Değerler");
        subjects.add("Din");
        examInfos.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(73).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_3");
        titles.add("Bilgi ve İnanç");
        subjects.add("Din");
        examInfos.add("2018-2019-2020-2021 TYT sınavlarında toplam 5 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(74).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2");
        titles.add("Din, Kültür ve Sanat");
        subjects.add("Din");
        examInfos.add("2021 TYT sınavında 1 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(79).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_4");
        titles.add("Hz. Muhammed (S.A.V)");
        subjects.add("Din");
        examInfos.add("2018-2019-2020 TYT sınavlarında toplam 3 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(77).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_5");
        titles.add("İbadetler");
        subjects.add("Din");
        examInfos.add("2018-2019-2021 TYT sınavlarında toplam 3 soru gelmiştir");


        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(75).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_6");
        titles.add("Mezhepler");
        subjects.add("Din");
        examInfos.add("Son 4 yılda hiç soru gelmemiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(76).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_7");
        titles.add("Vahiy ve Akıl");
        subjects.add("Din");
        examInfos.add("2018-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        // Comes after all adds so the adapter starts with complete lists.
        initRecyclerView();

        // Admob Ad Set Start

        AdsHelper.init();

        // When selectedType is null, equals throws; the catch prints the error, ads stay
        // uninitialized and execution continues to the banner.
        try {
            // Only "1" leads to mobile ads initialization.
            if (selectedType.equals("1")) {

                MobileAds.initialize(this, new InitializationListener(3));

            } else if (selectedType.equals("2")) {

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);

        AdRequest adRequest = AdRequestFactory.createRequest();

        // Outside the try, so the banner always gets a request.
        adView.loadAd(adRequest);
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    /**
     * Builds a top-to-bottom list in the notlar view, passing titles, image URLs, exam notes and
     * subjects in that order.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        RecyclerView recyclerView = findViewById(R.id.notlar);
        recyclerView.setLayoutManager(layoutManager);
        DinAdapter adapter = new DinAdapter(this, titles, imageUrls, examInfos, subjects);
        recyclerView.setAdapter(adapter);
    }


}
