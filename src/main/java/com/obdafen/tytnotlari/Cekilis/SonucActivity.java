/*
 * Shows the draw result screen. It loads a placeholder image and keeps a listener, InitCallback
 * with code 17, on the "cekilisdetay" child of DatabaseInstance from onCreate until onDestroy.
 * instagram opens a fixed profile page through an ACTION_VIEW intent.
 */
package com.obdafen.tytnotlari.Cekilis;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;

import imageloader.ImageLoader;

import database.DatabaseInstance;

import callbacks.InitCallback;

public class SonucActivity extends AppCompatActivity {

    public TextView sonuc;
    public ImageView result;
    /**
     * Kept in a field because removeEventListener in onDestroy needs the same object that was
     * added.
     */
    public InitCallback detailsListener;

    public void instagram(View view){

        Uri uri = Uri.parse("https://www.instagram.com/example_account/");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cekilis_sonuc);


      sonuc = findViewById(R.id.textView6);
      result=findViewById(R.id.image);


        ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_book_ads).into(result);


        // Callback code 17 receives the values of "cekilisdetay". addValueEventListener keeps it
        // registered beyond the first value, until onDestroy removes it.
        detailsListener = new InitCallback(this,17);
        DatabaseInstance.get().child("cekilisdetay").addValueEventListener(detailsListener);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this removal the listener would stay registered on "cekilisdetay" after the
        // screen is gone.
        DatabaseInstance.get().child("cekilisdetay").removeEventListener(detailsListener);
    }
}
