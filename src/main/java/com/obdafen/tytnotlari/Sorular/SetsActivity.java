/*
 * Shows a grid of numbered sets, with the toolbar title taken from the "title" extra and the count
 * from the "sets" extra. NumberedAdapter receives both the count and the title. A missing "sets"
 * extra gives 0 and an empty grid. The Up arrow finishes the activity.
 */
package com.obdafen.tytnotlari.Sorular;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;

import app.lesson.adapter.NumberedAdapter;

public class SetsActivity extends AppCompatActivity {

    public GridView setsGrid;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sets);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        this.setsGrid = findViewById(R.id.setsGrid);
        // "title" is read a second time here, so the toolbar and the adapter get the same value.
        NumberedAdapter numberedAdapter = new NumberedAdapter(getIntent().getIntExtra("sets", 0), getIntent().getStringExtra("title"));
        this.setsGrid.setAdapter(numberedAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the Up arrow enabled in onCreate.
        if (menuItem.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
