/*
 * Shows a fixed list of twenty mathematics topics, each with its past TYT question counts, then
 * sets up a banner ad. onCreate first stores an optional "type" intent extra in the static adType
 * and fills four parallel lists. It then builds the list through initRecyclerView and calls
 * AdsHelper.init. It initializes the Mobile Ads SDK only when adType equals "1", and finally loads
 * a banner into mainadView. Back navigation clears the stack back to MainActivity.
 */
package com.obdafen.tytnotlari.Category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.adapter.MatAdapter;

import ads.AdsHelper;

import com.obdafen.tytnotlari.MainActivity;
import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import app.ads.InitializationListener;

import app.http.AdRequestFactory;

public class Mat extends AppCompatActivity{

    private static final String TAG = "Mat";

    /**
     * Static, so the value belongs to the class rather than to one screen. A launch without a
     * "type" extra keeps the value from an earlier Mat launch in the same process, and the field
     * stays null if no launch ever set it. It is a separate field from Tarih.adType.
     */
    public static String adType;
    //Banner Add
    public AdView adView;

    //vars
    public final ArrayList<String> mImageUrls = new ArrayList<>();
    /**
     * Parallel lists indexed by topic: the image URL, the topic title, a subject label (always
     * "Matematik" here), and a line giving past TYT question counts. Each topic needs one entry in
     * all four lists, in the same order.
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
        Intent intent = new Intent(Mat.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Only forwards to the superclass, and final stops subclasses from hooking the start step
     * here.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the other category screens. Besides recycler_view it must also
        // contain mainadView, which the banner code looks up below.
        setContentView(R.layout.activity_biyoloji);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so only an intent that carries
        // "type" overwrites adType. Otherwise the earlier static value remains.
        if ((intent.getStringExtra("type") != null)) {

            adType = intent.getStringExtra("type");

        }
        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");


        // Each group of four adds appends one topic at the same index in every list. The first
        // group lands at position 0 and the twentieth at position 19.
        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2FEquations-blackboard.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Basit Eşitsizlikler");
        mAdress.add("Matematik");
        mSubject.add("2018-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2FLearn-to-Hear-The-Math-in-Music-.png?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Bölünebilme Kuralları");
        mAdress.add("Matematik");
        mSubject.add("2019-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2FSQR2_0.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Çarpanlara Ayırma");
        mAdress.add("Matematik");
        mSubject.add("2018 TYT sınavında 1 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2FThis-Simple-Math-Equation-Divided-The-Internet.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Denklem Çözme");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2021 TYT sınavlarında toplam 5 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fbrain-science-Getty-promo.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("OBEB-OKEK");
        mAdress.add("Matematik");
        mSubject.add("Son 4 yılda hiç soru gelmemiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fdigitalamatte.png?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Fonksiyonlar");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fdownload.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Köklü Sayılar");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fds_461390782.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Kümeler–Kartezyen Çarpım");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 5 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fimage.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Mantık");
        mAdress.add("Matematik");
        mSubject.add("2021 TYT sınavında 1 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fimages.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Mutlak Değer");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fimagess.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Olasılık");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 5 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Findir%20(1).jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Oran-Orantı");
        mAdress.add("Matematik");
        mSubject.add("2020-2021 TYT sınavlarında toplam 2 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Findir.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Permütasyon-Kombinasyon");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020 TYT sınavlarında toplam 4 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fmath-1200x600.png?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Polinomlar");
        mAdress.add("Matematik");
        mSubject.add("2018-2021 TYT sınavlarında toplam 2 soru gelmiştir");


        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fmath-1500720_1920-390x220.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Problemler");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 47 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fmath-2point0-day-fun.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Rasyonel Sayılar");
        mAdress.add("Matematik");
        mSubject.add("2019-2020 TYT sınavlarında toplam 4 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fmath-equations_tcm18-331050.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Sayı Basamakları");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 6 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fmath2.jpeg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Temel Kavramlar");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 12 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fmath20day-300x180.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Üslü Sayılar");
        mAdress.add("Matematik");
        mSubject.add("2019-2020-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-a.appspot.com/o/mat%2Fpicture-this-using-art-to-explore-math-and-math-to-create-art-hero.jpg?alt=media&token=DOWNLOAD_TOKEN");
        mImageNames.add("Veri – İstatistik");
        mAdress.add("Matematik");
        mSubject.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");


        // Called after all twenty entries are appended, so the adapter starts with the complete
        // list. It also runs before any ad setup.
        initRecyclerView();


        // Called on every creation, before the ad type is checked and whatever its value.
        AdsHelper.init();
        // The catch also covers the case where adType is still null. There equals throws a
        // NullPointerException, which is printed and skipped. No SDK initialization happens, but
        // the banner load below still runs.
        try {

            if (adType.equals("1")) {
                // Only the exact string "1" reaches this call, and any other value skips it. The
                // constant given to InitializationListener differs from the one Tarih passes.
                MobileAds.initialize(this, new InitializationListener(8));
            } else if (adType.equals("2")) {

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // This sits outside the try, so the banner request is made whether or not the SDK
        // initialization above ran. AdRequestFactory.create supplies the request.
        adView = findViewById(R.id.mainadView);
        AdRequest adRequest = AdRequestFactory.create();
        adView.loadAd(adRequest);

    }



    /**
     * Builds a top-to-bottom, non-reversed linear list and attaches MatAdapter to the four lists.
     */
    private void initRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The arguments go in the order names, URLs, subject, address, which is not the field
        // declaration order. All are String lists, so a swap compiles but puts the wrong text in
        // the rows.
        MatAdapter adapter = new MatAdapter(this,mImageNames, mImageUrls, mSubject, mAdress);
        recyclerView.setAdapter(adapter);
    }

}
