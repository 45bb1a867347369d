/*
 * onCreate runs everything in sequence. It first refreshes the shared ad fields from the intent,
 * then may cover the screen with a waiting dialog while an interstitial loads. After that it
 * requests the banner, the header picture and the topic page. Fourteen topics are wired, indexes 0
 * to 13, each with its own image branch and page branch. The interstitial part is wrapped in a
 * try, so an exception there is printed and the rest of onCreate still runs. Image and page are
 * picked by two separate int extras, which callers must keep in step.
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
 * Shows one physics topic: a header image picked by the "image key" extra and an HTML asset picked
 * by the "story key" extra. type, tag and interstitialAdId are static, so all instances share them and
 * they survive past this activity.
 */
public class FizikActivity extends AppCompatActivity {
    /**
     * Only created when type is "1"; this class never dismisses it.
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
        // The shared fields are overwritten only when the intent carries "type". Otherwise the
        // values set by an earlier launch stay in effect for this one.
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type");
            // getStringExtra gives null if "admob_interstitial" is absent, so a launch with "type"
            // but no ad id stores null here.
            interstitialAdId = intent.getStringExtra("admob_interstitial");
        }

        try {
            // type was refreshed from the intent above, or kept from an earlier launch. While it
            // is null, equals throws, the catch swallows it, and no interstitial or waiting dialog
            // appears.
            if(type.equals("1")) {
                MobileAds.initialize(this, new InitializationListener(15));
                adDialog = new Dialog(this);
                adDialog.setContentView(R.layout.waiting);
                adDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.background_popup));
                // Stretching the window to MATCH_PARENT both ways makes the waiting dialog fill
                // the screen.
                adDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // A non-cancelable dialog ignores Back, so the user cannot close it while the ad
                // request is pending.
                adDialog.setCancelable(false);
                adDialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                // Asynchronous: the result arrives later through the callback, which is handed
                // this activity. The code below keeps running meanwhile, so the content loads
                // under the dialog.
                InterstitialAd.load(this,interstitialAdId, adRequest,
                        new InterstitialLoadCallback(this, 4));
            } else if(type.equals("2")) {
            }
        } catch (Exception exc) {
            exc.printStackTrace();}
        // Outside the try, so the banner is requested whatever value type has, including null.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequestbanner = AdRequestFactory.buildRequest();
        mAdView.loadAd(adRequestbanner);

        AdsHelper.prepare();

        image = findViewById(R.id.image);
        // A missing "image key" yields the default 0, which selects the first picture. Numbers
        // outside 0 to 13 fall through every branch and no image is requested.
        int imageid = getIntent().getIntExtra("image key",0);
        if (imageid == 0) {
            // Picasso loads and decodes in the background and fills the view when done; the URL is
            // used exactly as written.
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fbasinc-98179822.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 1) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fdalga.jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 2) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fdinamik.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 3) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Felektrik.png?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 4) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2FElektrik-Fatura.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 5) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fstatikelektrik_op.gif?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 6) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fisgucindir.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 7) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fsicak.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 8) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fkuvvet.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 9) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fmadde.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 10) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fmanyetik.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 11) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Foptik.jpeg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 12) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fsivi.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }
        else if (imageid == 13) {
            Picasso.get()
                    .load("https://firebasestorage.googleapis.com/v0/b/storage-two.example/o/fizik%2Fdizik.jpg?alt=media&token=DOWNLOAD_TOKEN")
                    .into(image);
        }



        webview = findViewById(R.id.webView);
        int newsid = getIntent().getIntExtra("story key",0);
        if (newsid == 0) {
            webview.loadUrl("file:///android_asset/basinc.html");
        }
        else if (newsid == 1) {
            webview.loadUrl("file:///android_asset/dalgalar.html");
        }
        else if (newsid == 2) {
            webview.loadUrl("file:///android_asset/dinamik.html");
        }
        else if (newsid == 3) {
            webview.loadUrl("file:///android_asset/elektirikakimi.html");
        }
        else if (newsid == 4) {
            webview.loadUrl("file:///android_asset/elektirikenerjisiveg\u00fcc.html");
        }
        else if (newsid == 5) {
            webview.loadUrl("file:///android_asset/eloktrositatik.html");
        }
        else if (newsid == 6) {
            webview.loadUrl("file:///android_asset/isgucenerji.html");
        }
        else if (newsid == 7) {
            webview.loadUrl("file:///android_asset/isisicaklikgenlesme.html");
        }
        else if (newsid == 8) {
            webview.loadUrl("file:///android_asset/kuvvethareket.html");
        }
        else if (newsid == 9) {
            webview.loadUrl("file:///android_asset/maddeveozellikleri.html");
        }
        else if (newsid == 10) {
            webview.loadUrl("file:///android_asset/manyetik.html");
        }
        else if (newsid == 11) {
            webview.loadUrl("file:///android_asset/optik.html");
        }
        else if (newsid == 12) {
            webview.loadUrl("file:///android_asset/sivilearinkaldirmakuvveti.html");
        }
        else if (newsid == 13) {
            // Index 13 is the last case both here and in the image chain, so adding a topic means
            // extending both chains with the same number.
            webview.loadUrl("file:///android_asset/fizikbiliminegiris.html");
        }

    }
}
