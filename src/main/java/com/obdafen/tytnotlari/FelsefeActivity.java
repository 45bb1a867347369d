/*
 * onCreate does all the work in a fixed order. It copies the ad settings from the launching intent
 * into the static fields, and may show a full-screen waiting dialog and request an interstitial.
 * It then loads the banner, the header picture and the topic page. The interstitial step sits
 * inside a try, so any exception there is printed and the banner and content still load. The two
 * int extras are read separately, so a caller must send matching "image key" and "story key"
 * values for the picture and the text to belong together.
 */
package com.obdafen.tytnotlari;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;

import app.http.AdRequestFactory;
import helper.AdsHelper;
import app.ads.InitializationListener;
import app.ads.InterstitialLoadCallback;

/**
 * Shows one philosophy topic: a header image chosen by the "image key" extra and an HTML asset
 * chosen by the "story key" extra. type, tag and interstitialAdId are static, so every instance shares
 * them and they outlive any single activity.
 */
public class FelsefeActivity extends AppCompatActivity {
    /**
     * Created and shown only when type is "1"; nothing in this class dismisses it.
     */
    public Dialog adDialog;
    public InterstitialAd interstitialAd;
    public static String type;
    public static String tag;
    public static String interstitialAdId;
    public AdView mAdView;
    public ImageView image;

    public WebView webview;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tahta_activity);
        AdsHelper.prepare();

        Intent intent = getIntent();
        // type and interstitialAdId change only when the intent carries "type"; otherwise the previous
        // values stay.
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type");
            // Read in the same branch as type, so the ad unit id changes only together with it. If
            // "admob_interstitial" is missing while "type" is present, getStringExtra returns null
            // and that null is stored.
            interstitialAdId = intent.getStringExtra("admob_interstitial");
        }

        try {
            // type was copied from the intent above, or left by an earlier launch. While it is
            // still null, equals throws and the catch skips the whole interstitial block.
            if(type.equals("1")) {
                MobileAds.initialize(this, new InitializationListener(14));
                adDialog = new Dialog(this);
                adDialog.setContentView(R.layout.waiting);
                adDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.background_popup));
                // MATCH_PARENT in both directions makes the dialog cover the whole screen.
                adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // With cancelable off, Back does not close the dialog, so the screen stays covered
                // while the interstitial loads.
                adDialog.setCancelable(false);
                adDialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                // The load is asynchronous and reports to the callback, which receives this
                // activity. onCreate carries on at once, so the banner, image and page below load
                // behind the dialog.
                InterstitialAd.load(this,interstitialAdId, adRequest,
                        new InterstitialLoadCallback(this, 3));
            } else if(type.equals("2")) {
            }
        } catch (Exception exc) {
            exc.printStackTrace();}
        // The banner code is outside the try, so it runs whether type is "1", "2", null or
        // anything else.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequestbanner = AdRequestFactory.buildRequest();
        mAdView.loadAd(adRequestbanner);

        AdsHelper.prepare();

        image = findViewById(R.id.image);
        // getIntExtra returns the default 0 when the extra is absent, so a launch without "image
        // key" shows the first picture. A value outside 0 to 7 matches no branch and leaves the
        // ImageView as the layout inflated it.
        int imageid = getIntent().getIntExtra("image key",0);
        if (imageid == 0) {
            // Picasso fetches and decodes the image in the background and sets it on the view when
            // ready, so onCreate does not wait for the network.
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(29).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 1) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(30).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 2) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(31).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 3) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(32).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 4) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(33).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 5) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(34).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 6) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(35).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 7) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-one.example/o/Felsefe%2Fimages%20(36).jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }


        webview = findViewById(R.id.webView);
        int newsid = getIntent().getIntExtra("story key",0);
        if (newsid == 0) {
            webview.loadUrl("file:///android_asset/ahlakfelsefesi.html");
        }
        else if (newsid == 1) {
            webview.loadUrl("file:///android_asset/bilgifelsefesi.html");
        }
        else if (newsid == 2) {
            webview.loadUrl("file:///android_asset/bilimfvelsefesi.html");
        }
        else if (newsid == 3) {
            webview.loadUrl("file:///android_asset/dinfelsefesi.html");
        }
        else if (newsid == 4) {
            webview.loadUrl("file:///android_asset/felsefenedir.html");
        }
        else if (newsid == 5) {
            webview.loadUrl("file:///android_asset/sanatfelsefesi.html");
        }
        else if (newsid == 6) {
            webview.loadUrl("file:///android_asset/siyasetfelsefesi.html");
        }
        else if (newsid == 7) {
            webview.loadUrl("file:///android_asset/varlikfelsefesi.html");
        }


    }
}
