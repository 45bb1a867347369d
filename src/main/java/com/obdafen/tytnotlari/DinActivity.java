/*
 * Sets up one religion note page in onCreate. It reads the extras, may show a blocking dialog and
 * load an interstitial, then loads the banner, a Picasso header image and a bundled HTML page. The
 * two keys index two seven-entry arrays on their own, each guarded by a range check. The ad
 * settings are static fields that every instance shares.
 */
package com.obdafen.tytnotlari;

import android.app.Dialog;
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

import app.ads.InitializationListener;
import app.ads.InterstitialLoadCallback;
import app.http.AdRequestFactory;

/**
 * Shows one religion note, as the other topic pages do: "image key" picks the header image and
 * "story key" the asset page. A banner always loads, and an interstitial loads when type is "1".
 */
public class DinActivity extends AppCompatActivity {
    /**
     * Static, so a launch that omits "type" keeps the last value; before any launch sets it, it is
     * null.
     */
    public static String type;
    public static String tag;
    public static String interstitialAdId;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public WebView webView;
    public Dialog loadingDialog;
    public ImageView imageView;

    /**
     * Header images for "image key"; seven entries, so keys 0 to 6 load, and keys 0 and 2 hold the
     * same string.
     */
    static final String[] IMAGES = {
            "https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(74).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2",
            "https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(73).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_3",
            "https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(74).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_2",
            "https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(79).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_4",
            "https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(77).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_5",
            "https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(75).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_6",
            "https://firebasestorage.googleapis.com/v0/b/example-project-2.appspot.com/o/Din%2Fimages%20(76).jpeg?alt=media&token=YOUR_DOWNLOAD_TOKEN_7",
    };

    static final String[] PAGES = {
            "ahlakvedegerler.html",
            "bilgiveinanc.html",
            "dinkulturvesanat.html",
            "hzmuhammedsav.html",
            "ibadetler.html",
            "mezhepler.html",
            "vahiyveakil.html",
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarih);
        // The ad id is updated only alongside type, when the intent carries "type".
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            interstitialAdId = getIntent().getStringExtra("admob_interstitial");
        }

        try {
            // A null type makes equals throw; the catch prints it and the interstitial is skipped,
            // but the banner and content still load below.
            if (type.equals("1")) {
                MobileAds.initialize(this, new InitializationListener(13));
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(R.layout.ad_loading);
                loadingDialog.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.ad_loading_progress));
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // The full-screen dialog ignores Back; dismissing it is left to code outside this
                // class.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);
        adView.loadAd(AdRequestFactory.create());
        imageView = findViewById(R.id.image);
        // A missing key means 0; for example, key 7 fails the check against a length of 7 and the
        // image view stays empty.
        int imageKey = getIntent().getIntExtra("image key", 0);
        if (imageKey >= 0 && imageKey < IMAGES.length) {
            Picasso.get().load(IMAGES[imageKey]).into(imageView);
        }
        webView = findViewById(R.id.webView);
        // Same rule for the page: absent opens the first one, and out of range leaves the WebView
        // blank.
        int storyKey = getIntent().getIntExtra("story key", 0);
        if (storyKey >= 0 && storyKey < PAGES.length) {
            webView.loadUrl("file:///android_asset/" + PAGES[storyKey]);
        }
    }
}
