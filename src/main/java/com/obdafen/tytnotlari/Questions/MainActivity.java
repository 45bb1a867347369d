/*
 * Shows five fixed topic titles in a ListView using the platform's one-line item layout. Taps are
 * handled by a QuestionItemClickListener built with this activity and the same title array.
 */
package com.obdafen.tytnotlari.Questions;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;

import quiz.QuestionItemClickListener;

public class MainActivity extends AppCompatActivity {

    public ListView listView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.listView);

        // Sınav konularının listesi
        String[] questions = {
                "Tarih - İlk Türk İslam Devletleri",
                "Tarih - Osmanlı Tarihi",
                "Coğrafya - Coğrafi Konum",
                "Coğrafya - İklimler",
                "Coğrafya - Dağlar"
        };




        // The adapter and the click listener get the same array, so list position N is element N
        // of questions. Reordering or editing the titles keeps taps aligned only while both use
        // this one array.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, questions);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new QuestionItemClickListener(this, questions));
    }
}
