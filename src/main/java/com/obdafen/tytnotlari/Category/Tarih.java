/*
 * Shows a fixed list of twelve history topics with their past TYT question counts, followed by a
 * banner ad. onCreate stores an optional "type" extra in the static adType, fills four parallel
 * lists and builds the list through initRecyclerView. It then calls AdsHelper.init, initializes
 * the Mobile Ads SDK only when adType equals "1", and loads a banner into mainadView. Back
 * navigation clears the stack back to MainActivity.
 */
package com.obdafen.tytnotlari.Category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.adapter.TarihAdapter;

import ads.AdsHelper;

import com.obdafen.tytnotlari.MainActivity;
import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import app.ads.InitializationListener;

import app.http.AdRequestFactory;

public class Tarih extends AppCompatActivity {
    /**
     * Static and separate from Mat.adType. A launch without a "type" extra keeps whatever an
     * earlier Tarih launch stored in this process, or null if none did.
     */
    public static String adType;
    /**
     * Looked up after setContentView, and a new banner request is loaded into it on each onCreate.
     */
    public AdView adView;

    private static final String TAG = "Tarih";
    //vars
    public final ArrayList<String> mImageUrls = new ArrayList<>();
    /**
     * Parallel lists indexed by topic: the image URL, the title, the label "Tarih", and a line of
     * past question counts. Each topic must be appended to all four lists in the same order.
     */
    public final ArrayList<String> mImageNames = new ArrayList<>();
    public final ArrayList<String> mAdress = new ArrayList<>();
    public final ArrayList<String> mSubject = new ArrayList<>();


    /**
     * Back always opens MainActivity instead of doing the default back handling: super is not
     * called, the screens above MainActivity are cleared and this activity is finished.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(Tarih.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Only forwards to the superclass, and final prevents subclasses from overriding the start
     * step.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the other category screens, and it must hold both
        // recycler_view and mainadView.
        setContentView(R.layout.activity_biyoloji);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so adType only changes when the intent
        // carries "type".
        if ((intent.getStringExtra("type") != null)) {

            adType = intent.getStringExtra("type");

        }
        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");

        // Each group of four adds appends one topic at the same index in every list, giving
        // positions 0 to 11.
        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2F650x344-edebiyat-ve-tarih-nedir-1485687233869.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Değişim Çağında Avrupa ve Osmanlı");
        mAdress.add("Tarih");
        mSubject.add("Son 4 yılda hiç soru gelmemiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2F650x344-tarihe-yardimci-bilim-dallari-nelerdir-tarih-biliminin-faydalandigi-bilim-dallari-ve-ozellikleri-e1-1615965469274.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("XX. Yüzyıl Başlarında Osmanlı Devleti ve Dünya");
        mAdress.add("Tarih");
        mSubject.add("2018-2020 TYT sınavlarında toplam 2 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2F71341.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Dünya Gücü Osmanlı");
        mAdress.add("Tarih");
        mSubject.add("Son 4 yılda hiç soru gelmemiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2FTarih-Nedir-Ne-Demek-ve-K%C4%B1saca-Tan%C4%B1m%C4%B1.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Atatürkçülük ve Türk İnkılabı");
        mAdress.add("Tarih");
        mSubject.add("2019-2021 TYT sınavlarında toplam 2 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Faztek-ispanyol-800x450.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Türkler ve İslamiyet");
        mAdress.add("Tarih");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Fen-iyi-tarih-kitaplari-687x400.png?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("İlk ve Orta Çağlarda Türk Dünyası");
        mAdress.add("Tarih");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Fimages%20(1).jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("İslam Medeniyetinin Doğuşu");
        mAdress.add("Tarih");
        mSubject.add("Son 4 yılda hiç soru gelmemiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Funnamed%20(1).jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Milli Mücadele");
        mAdress.add("Tarih");
        mSubject.add("2019-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");


        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Fimages.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Beylikten Devlete Osmanlı");
        mAdress.add("Tarih");
        mSubject.add("2018-2019 TYT sınavlarında toplam 2 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Ftarih-ilminin-onemi-1024x512.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Osmanlı Kültür ve Medeniyeti");
        mAdress.add("Tarih");
        mSubject.add("2018-2019 TYT sınavlarında toplam 7 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Funnamed.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Uluslararası İlişkilerde Denge Stratejisi (1774-1914)");
        mAdress.add("Tarih");
        mSubject.add("2018-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        // The image URL here is the same one used at position 9, so two rows show the same
        // picture.
        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/Tarih%2Ftarih-ilminin-onemi-1024x512.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Tarih Bilimine Giriş");
        mAdress.add("Tarih");
        mSubject.add("Son 4 yılda hiç soru gelmemiştir");


        // Called once all twelve entries are in the lists, before any ad setup.
        initRecyclerView();

        AdsHelper.init();
        // If adType is still null, equals throws a NullPointerException. The catch prints it and
        // skips SDK initialization, and onCreate goes on to the banner load.
        try {

            if (adType.equals("1")) {
                // Only the exact string "1" reaches this call. The constant passed to
                // InitializationListener differs from the one Mat uses.
                MobileAds.initialize(this, new InitializationListener(9));
            } else if (adType.equals("2")) {

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // This sits outside the try, so the banner load runs whether or not the SDK initialization
        // ran.
        adView = findViewById(R.id.mainadView);
        AdRequest adRequest = AdRequestFactory.create();
        adView.loadAd(adRequest);
    }


    /**
     * Builds a vertical, non-reversed linear list and attaches TarihAdapter to the four lists.
     */
    private void initRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The arguments go in the order names, URLs, subject, address, which differs from the
        // field order. A swap still compiles because all are String lists.
        TarihAdapter adapter = new TarihAdapter(this,mImageNames, mImageUrls, mSubject, mAdress);
        recyclerView.setAdapter(adapter);
    }

}
