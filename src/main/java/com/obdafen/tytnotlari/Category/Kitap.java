/*
 * Shows a fixed catalogue of eight question-bank books as a vertical list. onCreate fills four
 * parallel string lists with one entry per book, then initRecyclerView hands them to
 * KitapsAdapter. Position i of every list describes the same book, so the lists must stay the same
 * length and in the same order. Back navigation goes to HomeActivity rather than the previous
 * screen.
 */
package com.obdafen.tytnotlari.Category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.adapter.KitapsAdapter;

import com.obdafen.tytnotlari.HomeActivity;
import com.obdafen.tytnotlari.R;

import java.util.ArrayList;

public class Kitap extends AppCompatActivity {
    private static final String TAG = "Biyoloji";

    //vars
    public final ArrayList<String> mImageUrls = new ArrayList<>();
    public final ArrayList<String> mImageNames = new ArrayList<>();
    public final ArrayList<String> mAdress = new ArrayList<>();
    public final ArrayList<String> mSubject = new ArrayList<>();
    private final ArrayList<String> mPrice = new ArrayList<>();

    /**
     * Back always opens HomeActivity instead of doing the default back handling: super is not
     * called, the screens above HomeActivity are cleared and this activity is finished.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(Kitap.this, HomeActivity.class);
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
        // The same layout is used by the other category screens, and it must contain the
        // recycler_view id that initRecyclerView looks up.
        setContentView(R.layout.activity_biyoloji);

        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");

            // Each block of four adds appends one book at the same index in every list. The eight
            // blocks fill positions 0 to 7, so index 1 is the mathematics book in all four lists.
            // The image links are Firebase Storage download URLs.
            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/turkce.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Türkçe Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım ");

            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/matematikl.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Matematik Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım");

            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/Fizik.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Fizik Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım");

            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/tarih.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Tarih Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım");

            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/biyoloji.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Biyoloji Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım");


            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/kimya.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Kimya Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım");

            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/geometril.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Geometri Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım");

            mImageUrls.add("https://firebasestorage.googleapis.com/v0/b/example-project-b.appspot.com/o/cografya.jpg?alt=media&token=DOWNLOAD_TOKEN");
            mImageNames.add("TYT Coğrafya Soru Bankası");
            mAdress.add("15₺");
            mSubject.add("Kurul Yayıncılık 2022 Basım");

        // Runs after the lists are filled, so the adapter starts with all eight entries.
        initRecyclerView();
    }



    private void initRecyclerView(){
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The list runs top to bottom because the orientation is vertical and reverseLayout is
        // false.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes the lists in the order names, URLs, subject, address, which is not the
        // order the fields are declared in. All four are String lists, so swapping two arguments
        // still compiles but shows the wrong text in each row.
        KitapsAdapter adapter = new KitapsAdapter(this,mImageNames, mImageUrls, mSubject, mAdress);
        recyclerView.setAdapter(adapter);
    }
}
