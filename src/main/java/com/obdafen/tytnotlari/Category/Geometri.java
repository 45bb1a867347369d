/*
 * Shows the geometry topic list and a banner ad. onCreate stores the "type" extra in a static
 * field, initializes AdsHelper, and starts MobileAds only for type "1". It requests a banner into
 * the layout's adView and only then fills four parallel lists with nine topic rows for
 * GeometriAdapter in a vertical RecyclerView. Back returns to MainActivity instead of popping the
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

import app.http.AdRequestFactory;

import app.ads.InitializationListener;

import adapters.GeometriAdapter;

public class Geometri extends AppCompatActivity {

    private AdView adView;

    /**
     * Static: the value is shared across instances and kept between launches in the same process.
     * It is null until an intent supplies "type".
     */
    private static String categoryType;
    /**
     * Parallel with imageUrls, subjects and examNotes: position i in each list belongs to row i,
     * so every topic needs one add to each list.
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

        setContentView(R.layout.activity_general);

        Intent intent = getIntent();
        // When the extra is absent, the earlier static value is kept and decides the ad branch.
        if (intent.getStringExtra("type") != null){
            categoryType = intent.getStringExtra("type");
        }

        AdsHelper.initialize();

        // A null categoryType makes equals throw. The catch prints the exception and carries on,
        // leaving the SDK unstarted.
        try {
            if (categoryType.equals("1")){ // type "1" -> Google AdMob
                // Only type "1" reaches this call; the listener receives 6.
                MobileAds.initialize(this, new InitializationListener(6));
            }
            else if (categoryType.equals("2")){ // nothing to set up for type "2"
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // No branch guards this request, so the banner loads for every type value.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = AdRequestFactory.createRequest();
        adView.loadAd(adRequest);

        // The list is filled last. An exception escaping the ad lines above would end onCreate
        // before any rows are added.
        initImageBitmaps();
    }

    private void initImageBitmaps(){
        Log.d("Geometri", "initImageBitmaps: preparing bitmaps.");

        // One block of four adds makes one row, and rows appear in the order the blocks run.
        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2F3iStock-1140819116.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Analitik Geometri");
        subjects.add("Geometri");
        examNotes.add("2018-2019-2021 TYT sınavlarında toplam 3 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2F882be9e5d8b01bdc8ca19d3919008e41.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Çember ve Daire");
        subjects.add("Geometri");
        examNotes.add("2018-2019 TYT sınavlarında toplam 3 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2Fgeometry1.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Çokgenler");
        subjects.add("Geometri");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 4 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2Fimage3-3-1043x715.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Deltoid");
        subjects.add("Geometri");
        examNotes.add("2021 TYT sınavında 1 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2Fimages.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Eşkenar Dörtgen");
        subjects.add("Geometri");
        examNotes.add("Son 4 yılda hiç soru gelmemiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2Fmath-vector-seamless-pattern-algebra-geometry-formulas-handwritten-grey-chalkboard-scientific-endless-texture-math-142402725.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Kare");
        subjects.add("Geometri");
        examNotes.add("2018-2019-2020 TYT sınavlarında toplam 3 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2Fs6201h315eda366cc86736bfba9540d57c4779012eb00a_.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Katı Cisimler");
        subjects.add("Geometri");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 8 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2Fspatial-awareness.jpg.webp?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Üçgende Açılar");
        subjects.add("Geometri");
        examNotes.add("2018-2019-2020-2021 TYT sınavlarında toplam 11 soru gelmiştir");

        imageUrls.add("https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/geo%2Ftriangle-shelves-subtletakeover-4454.jpg?alt=media&token=DOWNLOAD_TOKEN");
        titles.add("Yamuk");
        subjects.add("Geometri");
        examNotes.add("2018-2020 TYT sınavlarında toplam 3 soru gelmiştir");

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Rows run top to bottom in list order because reverseLayout is false.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Lists are passed as titles, imageUrls, examNotes, subjects. With three raw lists the
        // compiler won't catch a swapped slot, so this order must match the GeometriAdapter
        // constructor.
        RecyclerView.Adapter adapter = new GeometriAdapter(this, titles, imageUrls, examNotes, subjects);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Without super.onBackPressed, back brings MainActivity back with the screens above it cleared,
     * and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Geometri.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        // Only defers to the superclass.
        super.onStart();

    }
}
