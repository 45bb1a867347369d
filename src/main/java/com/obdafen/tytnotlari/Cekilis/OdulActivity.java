/*
 * Shows the prize screen. After inflating R.layout.cekilis_odul it looks up three image views and
 * has ImageLoader put a fixed placeholder drawable on each; it does nothing else.
 */
package com.obdafen.tytnotlari.Cekilis;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;

import imageloader.ImageLoader;

public class OdulActivity extends AppCompatActivity {


    public ImageView resim1,resim2,resim3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cekilis_odul);

        // Field numbers don't follow the view ids: resim1 is imageView5, resim3 is imageView4 and
        // resim2 is imageView3.
        resim1= findViewById(R.id.imageView5);
        resim3= findViewById(R.id.imageView4);
        resim2= findViewById(R.id.imageView3);

        ImageLoader.with(this).builder(this).placeholder(R.drawable.kitap2).into(resim3);
        ImageLoader.with(this).builder(this).placeholder(R.drawable.soru3).into(resim2);
        ImageLoader.with(this).builder(this).placeholder(R.drawable.test1).into(resim1);

    }
}
