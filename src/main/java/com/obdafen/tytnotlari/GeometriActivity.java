/*
 * The activity's single method, onCreate, sets everything up top to bottom. It takes the ad
 * settings from the intent into the static fields, and may open a blocking waiting dialog while an
 * interstitial is requested. It then loads the banner, the header image and the HTML page. Nine
 * topics are handled, numbered 0 to 8 in both the image chain and the page chain. An exception in
 * the interstitial part is caught and printed, so the content still appears.
 */
package com.obdafen.tytnotlari;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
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
 * Shows one geometry topic: a header image selected by the "image key" extra and an HTML asset
 * selected by the "story key" extra. type, tag and interstitialAdId are static, shared by every instance
 * and kept after the activity ends.
 */
public class GeometriActivity extends AppCompatActivity {
    /**
     * Set up only on the type "1" path; this class never closes it.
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
        // Only an intent carrying "type" replaces the shared values; without it, whatever an
        // earlier launch stored is used again.
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type");
            // Stored alongside type; if "admob_interstitial" is missing, getStringExtra's null
            // becomes the stored id.
            interstitialAdId = intent.getStringExtra("admob_interstitial");
        }

        try {
            // type was copied from the intent above, or kept from an earlier launch. When it is
            // still null, equals throws and the catch skips the interstitial and waiting dialog.
            if(type.equals("1")) {
                MobileAds.initialize(this, new InitializationListener(16));
                adDialog = new Dialog(this);
                adDialog.setContentView(R.layout.waiting);
                adDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.background_popup));
                // Full-width and full-height layout makes the dialog cover the entire screen.
                adDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // Because the dialog cannot be cancelled, Back leaves it open while the
                // interstitial request is in progress.
                adDialog.setCancelable(false);
                adDialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                // The request completes later through the callback, which receives this activity.
                // onCreate does not wait, so the banner, picture and page load behind the dialog.
                InterstitialAd.load(this,interstitialAdId, adRequest,
                        new InterstitialLoadCallback(this, 5));
            } else if(type.equals("2")) {
            }
        } catch (Exception exc) {
            exc.printStackTrace();}
        // Placed after the try, so the banner request runs on every launch regardless of type.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequestbanner = AdRequestFactory.buildRequest();
        mAdView.loadAd(adRequestbanner);

        AdsHelper.prepare();

        image = findViewById(R.id.image);
        // Without an "image key" extra the default 0 picks the first picture. A number outside 0
        // to 8 matches nothing and no image is loaded.
        int imageid = getIntent().getIntExtra("image key",0);
        if (imageid == 0) {
            // Picasso performs the download and decoding in the background and sets the result on
            // the view when ready.
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2F3iStock-1140819116.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 1) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2F882be9e5d8b01bdc8ca19d3919008e41.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 2) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2Fgeometry1.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 3) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2Fimage3-3-1043x715.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 4) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2Fimages.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 5) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2Fmath-vector-seamless-pattern-algebra-geometry-formulas-handwritten-grey-chalkboard-scientific-endless-texture-math-142402725.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 6) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2Fs6201h315eda366cc86736bfba9540d57c4779012eb00a_.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 7) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2Fspatial-awareness.jpg.webp?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 8) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/geo%2Ftriangle-shelves-subtletakeover-4454.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }




        webview = findViewById(R.id.webView);
        int newsid = getIntent().getIntExtra("story key",0);
        if (newsid == 0) {
            webview.loadUrl("file:///android_asset/analitik.html");
        }
        else if (newsid == 1) {
            webview.loadUrl("file:///android_asset/cember.html");
        }
        else if (newsid == 2) {
            webview.loadUrl("file:///android_asset/cokgenler.html");
        }
        else if (newsid == 3) {
            webview.loadUrl("file:///android_asset/deltoid.html");
        }
        else if (newsid == 4) {
            webview.loadUrl("file:///android_asset/eskenardortgen.html");
        }
        else if (newsid == 5) {
            webview.loadUrl("file:///android_asset/kare.html");
        }
        else if (newsid == 6) {
            webview.loadUrl("file:///android_asset/kati.html");
        }
        else if (newsid == 7) {
            webview.loadUrl("file:///android_asset/ucgendeacilar.html");
        }
        else if (newsid == 8) {
            webview.loadUrl("file:///android_asset/yamuk.html");
        }


    }
}
