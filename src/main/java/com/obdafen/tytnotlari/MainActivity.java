/*
 * The subject menu screen: every public handler takes the tapped view and starts one screen
 * through open, with no extras. The handlers are found by name through android:onClick, so each
 * must stay public, take exactly one View and keep the name the layout uses, or the tap fails at
 * run time.
 */
package com.obdafen.tytnotlari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.Category.Biyoloji;
import com.obdafen.tytnotlari.Category.Cografya;
import com.obdafen.tytnotlari.Category.Din;
import com.obdafen.tytnotlari.Category.Felsefe;
import com.obdafen.tytnotlari.Category.Fizik;
import com.obdafen.tytnotlari.Category.Geometri;
import com.obdafen.tytnotlari.Category.Kimya;
import com.obdafen.tytnotlari.Category.Mat;
import com.obdafen.tytnotlari.Category.Tarih;
import com.obdafen.tytnotlari.Category.Turkce;
import com.obdafen.tytnotlari.Sorular.BookmarkActivity;
import com.obdafen.tytnotlari.Sorular.CategoriesActivity;

/**
 * The subject menu: one entry for each of the ten subject lists, and the entries to the two
 * quizzes and the saved questions. The methods are bound by android:onClick in activity_subjects.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);
    }

    /**
     * Builds an explicit intent from this activity, so screen must be an activity declared in the
     * manifest.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    public void turkce(View view) { open(Turkce.class); }

    public void mat(View view) { open(Mat.class); }

    public void geometri(View view) { open(Geometri.class); }

    public void fizik(View view) { open(Fizik.class); }

    public void kimya(View view) { open(Kimya.class); }

    public void biyoloji(View view) { open(Biyoloji.class); }

    public void tarih(View view) { open(Tarih.class); }

    public void cografya(View view) { open(Cografya.class); }

    public void felsefe(View view) { open(Felsefe.class); }

    public void din(View view) { open(Din.class); }

    /**
     * Fully qualified because that screen's class is also named MainActivity and would otherwise
     * clash with this one.
     */
    public void quizA(View view) { open(com.obdafen.tytnotlari.Questions.MainActivity.class); }

    public void quizB(View view) { open(CategoriesActivity.class); }

    public void bookmarks(View view) { open(BookmarkActivity.class); }
}
