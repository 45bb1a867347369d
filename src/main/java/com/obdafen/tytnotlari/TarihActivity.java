/*
 * Shows one history lesson under a banner ad: an image chosen by the intent's integer "image key"
 * and an HTML page from the app's assets chosen by "story key". Before that, if the ad type string
 * is "1", it initializes Mobile Ads and shows a full-screen loading dialog that cannot be
 * cancelled. It also starts loading an interstitial, whose result goes to
 * InterstitialLoadCallback. The type and the interstitial ad unit id are static, so a launch
 * without a "type" extra reuses the values of the last launch that had one.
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

public class TarihActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it and it lasts across launches while the process lives.
     * onCreate writes it when the intent carries a "type" extra, and a value of "1" turns on the
     * interstitial.
     */
    public static String type;
    public static String extraValue;
    /**
     * Ad unit id for the interstitial. It is written in the same step as type, so a launch that
     * sends "type" without "admob_interstitial" sets it to null.
     */
    public static String interstitialAdId;
    /**
     * Not assigned anywhere in this class.
     */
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
        // getStringExtra returns null when an extra is absent. A relaunch without a "type" extra
        // therefore leaves both static fields as they were.
        if(intent.getStringExtra("type") != null){
            type = intent.getStringExtra("type");
            interstitialAdId = intent.getStringExtra("admob_interstitial");
        }

        try {
            // type comes from the intent read above, or an earlier launch. If neither set it, type
            // is null and equals throws. The catch below then skips the interstitial.
            if(type.equals("1")) {
                // This request is built with the default builder, unlike the banner's request,
                // which comes from AdRequestFactory.
                MobileAds.initialize(TarihActivity.this, new InitializationListener(21));
                // Full-screen loading dialog shown while the interstitial loads
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(R.layout.ad_loading);
                loadingDialog.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.ad_loading_progress));
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // Back presses and outside taps do not close the dialog. It stays up until
                // something dismisses it through the public loadingDialog field.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                // load returns at once and reports later to the callback, which receives this
                // activity.
                InterstitialAd.load(this, interstitialAdId, adRequest, new InterstitialLoadCallback(this, 10));
            } else if(type.equals("2")) {

            }
        } catch (Exception e){
            // Any exception from the interstitial block, including one from a null type, is only
            // printed. The banner, image and page below still load.
            e.printStackTrace();
        }

        // The banner loads on every launch, whatever type holds.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = AdRequestFactory.create();
        adView.loadAd(adRequest);
        AdsHelper.init();
        imageView = findViewById(R.id.image);
        // A missing extra yields 0, so a bare launch shows the first image. For example, key 4
        // loads the aztek-ispanyol image. A key outside 0 to 11 matches no branch and leaves the
        // ImageView as the layout set it.
        int imageKey = getIntent().getIntExtra("image key", 0);
        if (imageKey == 0) {
            // Picasso fetches the image in the background and sets it into imageView when it
            // arrives. Each branch differs only in the file path.
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2F650x344-edebiyat-ve-tarih-nedir-1485687233869.jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 1) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2F650x344-tarihe-yardimci-bilim-dallari-nelerdir-tarih" +
                    "-biliminin-faydalandigi-bilim-dallari-ve-ozellikleri-e1-1615965469274.jpg" +
                    "?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 2) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2F71341.jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 3) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2FTarih-Nedir-Ne-Demek-ve-K%C4%B1saca-Tan%C4%B1m%C4%B1" +
                    ".jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 4) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Faztek-ispanyol-800x450.jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 5) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Fen-iyi-tarih-kitaplari-687x400.png?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 6) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Fimages%20(1).jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 7) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Funnamed%20(1).jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 8) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Fimages.jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 9) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Funnamed.jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 10) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Ftarih-ilminin-onemi-1024x512.jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        } else if (imageKey == 11) {
            Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID" +
                    ".appspot.com/o/Tarih%2Ftarih-ilminin-onemi-1024x512.jpg?alt" +
                    "=media&token" +
                    "=YOUR_DOWNLOAD_TOKEN").into(imageView);
        }

        webView=findViewById(R.id.webView);
        int storyKey = getIntent().getIntExtra("story key", 0);
        if (storyKey == 0) {
            webView.loadUrl("file:///android_asset/yenicagdaavrupa.html");
        } else if (storyKey == 1) {
            webView.loadUrl("file:///android_asset/20.yyosmanlidevleti.html");
        } else if (storyKey == 2) {
            webView.loadUrl("file:///android_asset/osmanliyukselis.html");
        } else if (storyKey == 3) {
            webView.loadUrl("file:///android_asset/atatürkcülük.html");
        } else if (storyKey == 4) {
            webView.loadUrl("file:///android_asset/turklerveislamiyet.html");
        } else if (storyKey == 5) {
            webView.loadUrl("file:///android_asset/ilkveortacagdaturkler.html");
        } else if (storyKey == 6) {
            webView.loadUrl("file:///android_asset/islamtarihiveuygarligi.html");
        } else if (storyKey == 7) {
            webView.loadUrl("file:///android_asset/misakmilli.html");
        } else if (storyKey == 8) {
            webView.loadUrl("file:///android_asset/osmanlidevletininkurulusu.html");
        } else if (storyKey == 9) {
            webView.loadUrl("file:///android_asset/osmanlikültürvemedeniyeti.html");
        } else if (storyKey == 10) {
            webView.loadUrl("file:///android_asset/strateji.html");
        } else if (storyKey == 11) {
            webView.loadUrl("file:///android_asset/tarihbiliminegiris.html");
        }

    }
}
