/*
 * Lists bookmarked questions stored as Gson JSON in the "Tarih" preferences file under the
 * "QUESTİONS" key. onCreate decodes that list with the type from QuestionListType and hands the
 * same List instance to GenericAdapter. onPause serializes that instance back under the same key,
 * so whatever it holds then is what is stored. Sorular QuestionsActivity reads and writes the same
 * file and key.
 */
package com.obdafen.tytnotlari.Sorular;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.lesson.adapter.GenericAdapter;

import helpers.QuestionListType;

public class BookmarkActivity extends AppCompatActivity {

    public RecyclerView bookmarkList;
    public List bookmarks;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public Gson gson;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bookmark);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Kaydedilenler");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.bookmarkList = findViewById(R.id.bookmarkList);
        this.preferences = getSharedPreferences("Tarih", MODE_PRIVATE);
        // The editor is created once and reused by every onPause.
        this.preferencesEditor = this.preferences.edit();
        this.gson = new Gson();

        // An absent key yields the empty default string, and Gson returns null for empty input,
        // which the check below replaces with an empty list.
        this.bookmarks = this.gson.fromJson(this.preferences.getString("QUESTİONS", ""), new QuestionListType(this).getType());
        if (this.bookmarks == null)
            this.bookmarks = new ArrayList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.bookmarkList.setLayoutManager(linearLayoutManager);
        // The adapter receives the bookmarks list itself, so the list saved in onPause is the one
        // the adapter was given.
        GenericAdapter genericAdapter = new GenericAdapter(this.bookmarks);
        this.bookmarkList.setAdapter(genericAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the Up arrow enabled in onCreate.
        if (menuItem.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        String json = this.gson.toJson(this.bookmarks);
        this.preferencesEditor.putString("QUESTİONS", json);
        // commit writes synchronously on the UI thread and finishes before onPause returns.
        this.preferencesEditor.commit();
    }
}
