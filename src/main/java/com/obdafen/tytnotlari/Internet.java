/*
 * Offline screen: onCreate inflates the layout, loads a drawable into the image view, and makes
 * the message text clickable through a listener that is handed this activity.
 */
package com.obdafen.tytnotlari;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import imaging.ImageLoader;
import listeners.MessageClickListener;

public class Internet extends AppCompatActivity {
    public ImageView offlineImage;

    public TextView messageText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline);
        offlineImage = findViewById(R.id.offline);
        messageText = findViewById(R.id.message);

        ImageLoader.getRetriever(this)
                .get(this)
                .load(R.drawable.offline)
                .into(offlineImage);

        messageText.setOnClickListener(new MessageClickListener(this));
    }
}
