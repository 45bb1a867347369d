/*
 * Sets up one note page entirely in onCreate. It reads the launch extras, may start the
 * full-screen interstitial flow, then loads the banner, the header image through Picasso, and a
 * bundled HTML page into the WebView. The image and the page are chosen by two separate keys, each
 * checked against its own array, so a key out of range just leaves that view empty. The ad
 * settings sit in static fields that every instance of this class shares.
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
 * Shows one biology note, as the other topic pages do: "image key" picks the header image and
 * "story key" the asset page. A banner always loads, and an interstitial loads when type is "1".
 */
public class BiyolojiActivity extends AppCompatActivity {
    /**
     * Static, so a launch whose intent has no "type" reuses the value from the last launch that
     * had one; it stays null until some launch supplies it.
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
     * Header images indexed by "image key"; the nine entries accept keys 0 to 8.
     */
    static final String[] IMAGES = {
            "https://gaiadergi.com/wp-content/uploads/2015/12/Sinekkapan-1.jpg",
            "https://www.yesilist.com/wp-content/uploads/2015/07/hayvanlar2.jpg",
            "https://iasbh.tmgrup.com.tr/c3ef95/800/420/0/299/1048/849?u=https://isbh.tmgrup.com.tr/sbh/2020/10/31/ingilizce-hayvanlar-ingilizce-hayvan-isimleri-yazilisi-okunusu-ve-turkce-anlamlari-1604137980713.jpeg",
            "https://universkop.com/wp-content/uploads/2020/08/molek%C3%BCler-biyoloji-genetik-696x392.jpg",
            "https://www.ekoetiket.com/imgs/neden-ekoloji-onemlidir.jpg",
            "https://st2.myideasoft.com/idea/gb/74/myassets/blogs/hucre-yenilenmesi.jpg",
            "https://bilimvegelecek.com.tr/wp-content/uploads/2018/04/k%C3%B6k-h%C3%BCcre.jpg",
            "https://d2w2p2n3.rocketcdn.me/wp-content/uploads/2019/08/hucre.jpg",
            "https://firebasestorage.googleapis.com/v0/b/example-project-1.appspot.com/o/silinenler%2Fkal%C4%B1t%C4%B1m.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN_1",
    };

    static final String[] PAGES = {
            "bitkibiyolojisi.html",
            "canlilarinortak.html",
            "canlilarinsiniflandirilmasi.html",
            "canlilarintemelbilesenleri.html",
            "ekosistem.html",
            "hucrebolunmeleriveureme.html",
            "hucreveorganel.html",
            "hucrezarindanmaddegecisleri.html",
            "kalitim.html",
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared activity_tarih layout must contain the adView, image and webView ids looked
        // up below.
        setContentView(R.layout.activity_tarih);
        // The ad id is replaced only together with type, so an intent with an id but no type
        // leaves both statics as they were.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            interstitialAdId = getIntent().getStringExtra("admob_interstitial");
        }

        try {
            // If type is still null, equals throws, the catch prints the trace, and the page goes
            // on without an interstitial; the banner and content below still load.
            if (type.equals("1")) {
                MobileAds.initialize(this, new InitializationListener(0));
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(R.layout.ad_loading);
                loadingDialog.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.ad_loading_progress));
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // The dialog covers the whole screen and Back cannot dismiss it, so it blocks the
                // page while the ad loads; nothing in this class closes it.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);
        adView.loadAd(AdRequestFactory.create());
        imageView = findViewById(R.id.image);
        // A missing extra gives 0, the first image; a negative key or one of 9 or more skips the
        // load.
        int imageKey = getIntent().getIntExtra("image key", 0);
        if (imageKey >= 0 && imageKey < IMAGES.length) {
            Picasso.get().load(IMAGES[imageKey]).into(imageView);
        }
        webView = findViewById(R.id.webView);
        // The same rule applies to the page: an absent key opens the first page, and a key out of
        // range leaves the WebView blank.
        int storyKey = getIntent().getIntExtra("story key", 0);
        if (storyKey >= 0 && storyKey < PAGES.length) {
            webView.loadUrl("file:///android_asset/" + PAGES[storyKey]);
        }
    }
}
