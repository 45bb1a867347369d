/*
 * Shows a header with fixed text and a list of four fixed subcategory labels. The same List backs
 * both the adapter and the SubcategoryClickListener, so a tapped position maps to the label at
 * that index.
 */
package com.obdafen.tytnotlari.Questions;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;

import java.util.Arrays;
import java.util.List;

import quiz.SubcategoryClickListener;

public class SubcategoriesActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategories);

        TextView categoryNameTextView = findViewById(R.id.categoryName);

        categoryNameTextView.setText("Seçilen Kategori Adı");

        ListView subcategoriesListView = findViewById(R.id.subcategoriesListView);
        // Arrays.asList returns a fixed-size list, so adding or removing entries at run time
        // throws; the labels change only by editing this line.
        List<String> subcategories = Arrays.asList("Alt Kategori 1", "Alt Kategori 2", "Alt Kategori 3", "Alt Kategori 4");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, subcategories);
        subcategoriesListView.setAdapter(adapter);

        subcategoriesListView.setOnItemClickListener(new SubcategoryClickListener(subcategories));
    }
}
