/*
 * Shows the physics topic list and a banner ad. onCreate stores the "type" extra in a static field
 * and fills four parallel lists with fourteen topic rows. It hands those lists to a vertical
 * RecyclerView through FizikAdapter, then sets up ads. Ad setup calls AdsHelper.initialize, starts
 * MobileAds only when the stored type equals "1", and then requests a banner built by
 * AdRequestFactory into the layout's adView. Back returns to MainActivity instead of popping the
 * stack.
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

import app.ads.InitializationListener;

import app.http.AdRequestFactory;

import app.lesson.adapter.FizikAdapter;

public class Fizik extends AppCompatActivity {

    private AdView adView;
    /**
     * Static, so every instance of this activity shares it for the life of the process. An intent
     * without a "type" extra keeps the last value seen, and the field stays null until some intent
     * carries one.
     */
    private static String categoryType;
    /**
     * titles, subjects and examNotes are raw lists that hold Strings. Together with imageUrls they
     * are parallel: entry i of each describes row i, so a topic must be appended to all four in
     * the same block.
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

        // Must run before initImageBitmaps and the adView lookup, since both find their views in
        // this layout.
        setContentView(R.layout.activity_general);

        Intent intent = getIntent();
        // A missing extra leaves categoryType unchanged, so a value from an earlier launch can
        // still drive the ad branch below.
        if (intent.getStringExtra("type") != null){
            categoryType = intent.getStringExtra("type");
        }

        // The rows are built and attached before any ad step runs.
        initImageBitmaps();

        AdsHelper.initialize();

        // If categoryType is still null, equals throws a NullPointerException. This catch prints
        // and swallows it, so the SDK is not started but onCreate goes on to the banner request.
        try {
            if (categoryType.equals("1")){ // type "1" -> Google AdMob
                // Runs only for type "1"; the listener is built with 5.
                MobileAds.initialize(this, new InitializationListener(5));
            }
            else if (categoryType.equals("2")){ // nothing to set up for type "2"
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The banner is requested whatever categoryType holds, including "2", null or any other
        // value; only the SDK start above depends on it.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = AdRequestFactory.createRequest();
        adView.loadAd(adRequest);
    }

    /**
     * super.onBackPressed is not called. Back brings MainActivity back with the screens above it
     * cleared, and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Fizik.this, MainActivity.class);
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
        Log.d("Fizik", "initImageBitmaps: preparing bitmaps.");

        // Each group of four adds appends one row, and the adapter shows rows in insertion order,
        // so this first block is row 0.
        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fbasinc-98179822.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Basınç");
        subjects.add("Fizik");
        examNotes.add("2021 TYT sınavında 1 tane soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fdalga.jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Dalgalar");
        subjects.add("Fizik");
        examNotes.add("2020-2021 TYT sınavlarında toplam 2 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fdinamik.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Dinamik");
        subjects.add("Fizik");
        examNotes.add("Son 4 yılda hiç soru gelmemiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Felektrik.png?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Elektrik Akımı");
        subjects.add("Fizik");
        examNotes.add("2019-2020 TYT sınavlarında toplam 2 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2FElektrik-Fatura.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Elektriksel Enerji ve Güç");
        subjects.add("Fizik");
        examNotes.add("2020-2021 TYT sınavlarında toplam 2 adet soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fstatikelektrik_op.gif?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Elektrostatik");
        subjects.add("Fizik");
        examNotes.add("Son 4 yılda hiç soru gelmemiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fisgucindir.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("İş, Güç  ve  Enerji");
        subjects.add("Fizik");
        examNotes.add("2019 TYT sınavında 1 tane soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fsicak.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Isı, Sıcaklık ve Genleşme");
        subjects.add("Fizik");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fkuvvet.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Kuvvet ve Hareket");
        subjects.add("Fizik");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fmadde.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Madde Ve Özellikleri");
        subjects.add("Fizik");
        examNotes.add("2019-2021 TYT sınavlarında toplam 2 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fmanyetik.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Manyetizma");
        subjects.add("Fizik");
        examNotes.add("2018 TYT sınavında 1 tane soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Foptik.jpeg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Optik");
        subjects.add("Fizik");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 6 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fsivi.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Sıvıların Kaldırma Kuvveti");
        subjects.add("Fizik");
        examNotes.add("2018-2020 TYT sınavlarında toplam 2 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/fizik%2Fdizik.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Fizik Bilimine Giriş");
        subjects.add("Fizik");
        examNotes.add("2018-2020 TYT sınavlarında toplam 2 soru gelmiştir");

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // VERTICAL with reverseLayout false lays rows from top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Arguments go in the order titles, imageUrls, examNotes, subjects. Because three of the
        // lists are raw, passing them in another order still compiles, so this order has to be
        // kept in step with the FizikAdapter constructor.
        RecyclerView.Adapter adapter = new FizikAdapter(this, titles, imageUrls, examNotes, subjects);
        recyclerView.setAdapter(adapter);
    }
}
