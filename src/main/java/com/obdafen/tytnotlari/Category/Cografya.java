/*
 * Shows a vertical list of geography note topics above a banner ad, and sends the back press to
 * MainActivity. onCreate takes the launch type from the intent, fills four parallel lists with one
 * entry per topic, binds them to a CografyaAdapter in initRecyclerView, and then initializes
 * mobile ads only for type "1" before loading the banner unconditionally. Unlike the biology
 * screen, no interstitial ID is read here. selectedType is static, so it is kept across instances
 * of this class.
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
import app.lesson.adapter.CografyaAdapter;

import com.obdafen.tytnotlari.MainActivity;
import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import helper.AdsHelper;

public class Cografya extends AppCompatActivity {


    /**
     * Set from the layout late in onCreate; null until then.
     */
    public AdView adView;


    private static final String TAG = "Cografya";

    /**
     * Parallel lists where position i in all four belongs to one topic row; adding to only some of
     * them would shift every later row out of line.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subjects = new ArrayList<>();
    public final ArrayList<String> examInfos = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();

    private ArrayList<String> id = new ArrayList<>();

    private ArrayList<String> questionText = new ArrayList<>();

    /**
     * Static and separate from the other category classes' field of the same name; stays null
     * until an intent with a type extra arrives.
     */
    public static String selectedType;

    /**
     * Skips super; MainActivity is brought back with the screens above it cleared, and this
     * activity is finished.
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


        // The type is overwritten only when the extra exists, so opening the screen without it
        // reuses the type from an earlier launch.
        Intent intent = getIntent();
        if (intent.getStringExtra("type") != null) {
            selectedType = intent.getStringExtra("type");
        }


        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");


        // Thirteen groups of four adds follow, one per topic in display order, leaving each list
        // at size 13.
        imageUrls.add("https://www.bilgile.com/images/2018/10/atmosfer.jpg");
        titles.add("Atmosfer ve Sıcaklık");
        subjects.add("Coğrafya");
        examInfos.add("2020 TYT sınavında 1 tane soru gelmiştir");


        imageUrls.add("https://www.evrensel.net/upload/dosya/48347.jpg");
        titles.add("Coğrafi Konum");
        subjects.add("Coğrafya");
        examInfos.add("Son 4 yılda hiç soru gelmemiştir");


        imageUrls.add("https://www.kreatifbiri.com/wp-content/uploads/2017/09/insan-do%C4%9Fa-sava%C5%9F%C4%B1-scaled.jpg");
        titles.add("Doğa ve İnsan");
        subjects.add("Coğrafya");
        examInfos.add("2018-2019 TYT sınavlarında toplam 2 tane soru gelmiştir");


        imageUrls.add("https://i2.cnnturk.com/i/cnnturk/75/800x400/6081073c70380e0194060310");
        titles.add("Dünyanın Şekli ve Hareketleri");
        subjects.add("Coğrafya");
        examInfos.add("2021 TYT sınavında 1 tane soru gelmiştir");


        imageUrls.add("https://images.turktoyu.com/uploads/content/39-IoHBKd57JVr1eHLcIgSrYjX8VgOEyqLPiJGzBwUT.jpeg");
        titles.add("İç ve Dış Kuvvetler");
        subjects.add("Coğrafya");
        examInfos.add("2020-2021 TYT sınavlarında toplam 2 adet soru gelmiştir");


        imageUrls.add("https://istanbulbogazicienstitu.com/view/images/blog/onecikan/iklim-muhendisligi-nedir.jpg");
        titles.add("İklim Bilgisi");
        subjects.add("Coğrafya");
        examInfos.add("2018-2019-2021 TYT sınavlarında toplam 3 adet soru gelmiştir");


        imageUrls.add("https://im.haberturk.com/2020/02/04/ver1580802942/2572197_810x458.jpg");
        titles.add("Nüfus ve Yerleşme");
        subjects.add("Coğrafya");
        examInfos.add("2018-2019-2020-2021 TYT sınavlarında toplam 5 adet soru gelmiştir");


        imageUrls.add("https://www.hangibilgi.com/wp-content/uploads/2019/01/yery%C3%BCz%C3%BC-%C5%9Fekilleri.jpg");
        titles.add("Türkiye’nin Yer Şekilleri");
        subjects.add("Coğrafya");
        examInfos.add("Son 4 yılda hiç soru gelmemiştir");


        imageUrls.add("https://www.jeopolitik.net/wp-content/uploads/Co%C4%9Frafya-Nedir.jpg");
        titles.add("Bölgeler");
        subjects.add("Coğrafya");
        examInfos.add("2020-2021 TYT sınavlarında toplam 2 adet soru gelmiştir");


        imageUrls.add("https://i2.milimaj.com/i/milliyet/75/0x410/5f1705105542820c4007844e.jpg");
        titles.add("Ekonomik Faaliyetler");
        subjects.add("Coğrafya");
        examInfos.add("Son 4 yılda hiç soru gelmemiştir");


        imageUrls.add("https://www.generali.com.tr/sigorta-rehberi/wp-content/uploads/2018/05/Zorunlu_Trafik-Sigortasi_Nedir.png");
        titles.add("Ulaşım Faaliyetleri");
        subjects.add("Coğrafya");
        examInfos.add("Son 4 yılda hiç soru gelmemiştir");


        imageUrls.add("https://www.haberso.com/sites/367/uploads/2020/11/02/large/3013835-1604344684.jpg?");
        titles.add("Doğal Afetler");
        subjects.add("Coğrafya");
        examInfos.add("2018-2019 TYT sınavlarında toplam 2 adet soru gelmiştir");


        imageUrls.add("https://www.birey.net/wp-content/uploads/2020/11/YKS-Cografya-Dersi-Nasil-Calisilir.jpg");
        titles.add("Harita Bilgisi");
        subjects.add("Coğrafya");
        examInfos.add("2018-2020 TYT sınavlarında toplam 2 adet soru gelmiştir");

        // Placed after the last add so the adapter receives the lists already filled.
        initRecyclerView();

        // Admob Ad Set Start

        AdsHelper.init();

        // A null selectedType makes equals throw; the catch prints it and skips ad initialization,
        // while the banner below still loads.
        try {
            // Only "1" starts mobile ads initialization; every other value, including "2", skips
            // it.
            if (selectedType.equals("1")) {

                MobileAds.initialize(this, new InitializationListener(2));

            } else if (selectedType.equals("2")) {

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);

        AdRequest adRequest = AdRequestFactory.createRequest();

        // Runs regardless of the type branch because it sits after the try.
        adView.loadAd(adRequest);
    }

    @Override
    public final void onStart() {
        // Only defers to the inherited onStart.
        super.onStart();

    }

    /**
     * Vertical, non-reversed layout on the notlar view; the adapter gets titles, image URLs, exam
     * notes and subjects in that order.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        RecyclerView recyclerView = findViewById(R.id.notlar);
        recyclerView.setLayoutManager(layoutManager);
        CografyaAdapter adapter = new CografyaAdapter(this, titles, imageUrls, examInfos, subjects);
        recyclerView.setAdapter(adapter);
    }


}
