/*
 * Shows one Turkish lesson with the same flow as TarihActivity, inflating the same activity_tarih
 * layout and its view ids. It shows a banner ad, plus a loading dialog and an interstitial when
 * the static type is "1". It then shows an image chosen by "image key" and a bundled HTML page
 * chosen by "story key". Type and ad unit id are static, so they carry over to launches without a
 * "type" extra.
 */
package com.obdafen.tytnotlari;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;

import helpers.AdsHelper;

import app.http.AdRequestFactory;

import app.ads.InterstitialLoadCallback;
import app.ads.InitializationListener;

public class Turkce extends AppCompatActivity {
    /**
     * Static and shared by every instance. It keeps the last "type" extra received until a later
     * launch replaces it.
     */
    public static String type;
    public static String extraValue;
    public static String interstitialAdId;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public WebView webView;
    public Dialog loadingDialog;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tarih);
        AdsHelper.init();
        // Keep the ad settings passed by the caller for this and later launches
        Intent intent = getIntent();
        // Both fields change only when "type" is present. A launch with "type" but no
        // "admob_interstitial" sets interstitialAdId to null.
        if(intent.getStringExtra("type") != null){
            type = intent.getStringExtra("type");
            interstitialAdId = intent.getStringExtra("admob_interstitial");
        }

        try {
            // type comes from the intent read above, or an earlier launch. When it is null, the
            // exception is caught and no interstitial loads.
            if(type.equals("1")) {
                MobileAds.initialize(Turkce.this, new InitializationListener(22));
                // Full-screen loading dialog shown while the interstitial loads
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(R.layout.ad_loading);
                loadingDialog.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.ad_loading_progress));
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                // load is asynchronous, and its result goes to the callback together with this
                // activity.
                InterstitialAd.load(this, interstitialAdId, adRequest, new InterstitialLoadCallback(this, 11));
            } else if(type.equals("2")) {

            }
        } catch (Exception e){
            // Exceptions here are only printed, so the banner, image and page still load.
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);
        AdRequest adRequest = AdRequestFactory.create();
        adView.loadAd(adRequest);
        AdsHelper.init();
        imageView = findViewById(R.id.image);
        // Valid keys run from 0 to 6, and a missing extra gives 0. Any other value matches no
        // branch, so no image is requested.
        int imageKey = getIntent().getIntExtra("image key", 0);
        if (imageKey == 0) {
            // Unlike TarihActivity, these branches load images from several different hosts.
            // Picasso loads each one in the background.
            Picasso.get().load("https://img1-kidega.mncdn.com/UPLOAD/blog/large/2020.jpg").into(imageView);
        } else if (imageKey == 1) {
            Picasso.get().load("https://parlakjurnal.com/wp-content/uploads/2019/12/2020-Y%C4%B1l%C4%B1nda-Okunacak-8-Kitap-Tavsiyesi.jpg").into(imageView);
        } else if (imageKey == 2) {
            Picasso.get().load("https://cdn.shopify.com/s/files/1/1995/9093/files/kitap-kahve-temasi_large.jpg?v=1502374455").into(imageView);
        } else if (imageKey == 3) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/silinenler%2Fparagraf.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 4) {
            Picasso.get().load("https://www.cumhuriyet.com.tr/Archive/2021/5/21/1838062/kapak_123353.jpg").into(imageView);
        } else if (imageKey == 5) {
            Picasso.get().load("https://kitapeki.com/wp-content/uploads/2018/03/17032018-kitap-listesi.png").into(imageView);
        } else if (imageKey == 6) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/silinenler%2Fyaz%C4%B1m.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(imageView);
        }

        webView=findViewById(R.id.webView);
        int storyKey = getIntent().getIntExtra("story key", 0);
        // Valid keys run from 0 to 6. For example, key 3 loads paragraf.html, and no extra gives 0
        // and anlatimbozukluklari.html.
        if (storyKey == 0) {
            webView.loadUrl("file:///android_asset/anlatimbozukluklari.html");
        } else if (storyKey == 1) {
            webView.loadUrl("file:///android_asset/cumledeanlam.html");
        } else if (storyKey == 2) {
            webView.loadUrl("file:///android_asset/noktalamaisaretleri.html");
        } else if (storyKey == 3) {
            webView.loadUrl("file:///android_asset/paragraf.html");
        } else if (storyKey == 4) {
            webView.loadUrl("file:///android_asset/sesbilgisi.html");
        } else if (storyKey == 5) {
            webView.loadUrl("file:///android_asset/sozcukdeanlam.html");
        } else if (storyKey == 6) {
            webView.loadUrl("file:///android_asset/yazimkurallari.html");
        }

    }
}
