/*
 * Sets up one geography note page in a single onCreate pass, in the same order as the biology
 * page: launch extras, then the optional interstitial with its blocking dialog, then banner,
 * Picasso header image and bundled HTML page. The two keys index two thirteen-entry arrays
 * independently, and each is range-checked so a bad key leaves only its own view empty. The ad
 * settings are static and shared across instances.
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
 * Shows one geography note, as the other topic pages do: "image key" picks the header image and
 * "story key" the asset page. A banner always loads, and an interstitial loads when type is "1".
 */
public class CografyaActivity extends AppCompatActivity {
    /**
     * Static, so a launch without a "type" extra reuses the last supplied value; until some launch
     * sets it, it is null.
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
     * Header images for "image key"; thirteen entries, so keys 0 to 12 load.
     */
    static final String[] IMAGES = {
            "https://www.bilgile.com/images/2018/10/atmosfer.jpg",
            "https://www.evrensel.net/upload/dosya/48347.jpg",
            "https://www.kreatifbiri.com/wp-content/uploads/2017/09/insan-do%C4%9Fa-sava%C5%9F%C4%B1-scaled.jpg",
            "https://i2.cnnturk.com/i/cnnturk/75/800x400/6081073c70380e0194060310",
            "https://images.turktoyu.com/uploads/content/39-IoHBKd57JVr1eHLcIgSrYjX8VgOEyqLPiJGzBwUT.jpeg",
            "https://istanbulbogazicienstitu.com/view/images/blog/onecikan/iklim-muhendisligi-nedir.jpg",
            "https://im.haberturk.com/2020/02/04/ver1580802942/2572197_810x458.jpg",
            "https://www.hangibilgi.com/wp-content/uploads/2019/01/yery%C3%BCz%C3%BC-%C5%9Fekilleri.jpg",
            "https://www.jeopolitik.net/wp-content/uploads/Co%C4%9Frafya-Nedir.jpg",
            "https://i2.milimaj.com/i/milliyet/75/0x410/5f1705105542820c4007844e.jpg",
            "https://www.generali.com.tr/sigorta-rehberi/wp-content/uploads/2018/05/Zorunlu_Trafik-Sigortasi_Nedir.png",
            "https://www.haberso.com/sites/367/uploads/2020/11/02/large/3013835-1604344684.jpg?",
            "https://www.birey.net/wp-content/uploads/2020/11/YKS-Cografya-Dersi-Nasil-Calisilir.jpg",
    };

    static final String[] PAGES = {
            "atmosfervesicaklik.html",
            "cografikonum.html",
            "dogaveinsan.html",
            "dunyaninseklivehareketleri.html",
            "icvediskuvvetler.html",
            "iklimbilgisi.html",
            "nufusveyerlesme.html",
            "turkiyeninyersekilleri.html",
            "bolgeler.html",
            "ekonomikfaaliyetler.html",
            "ulasimfaaliyetleri.html",
            "dogalafetler.html",
            "haritabilgisi.html",
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarih);
        // type and the ad id change together, and only when the intent carries "type"; an intent
        // with only an ad id changes neither.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            interstitialAdId = getIntent().getStringExtra("admob_interstitial");
        }

        try {
            // A null type makes equals throw; the catch prints it and skips the interstitial,
            // while the banner and content below still load.
            if (type.equals("1")) {
                // The integer arguments here and in the load callback are passed through unchanged
                // to the app.ads classes.
                MobileAds.initialize(this, new InitializationListener(12));
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(R.layout.ad_loading);
                loadingDialog.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.ad_loading_progress));
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // Full screen and not cancelable, the dialog stays up until other code dismisses
                // it; this class never does.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                InterstitialAd.load(this, interstitialAdId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);
        adView.loadAd(AdRequestFactory.create());
        imageView = findViewById(R.id.image);
        // Absent extra means key 0; for example, key 13 fails the check against the length of 13
        // and the image view stays empty.
        int imageKey = getIntent().getIntExtra("image key", 0);
        if (imageKey >= 0 && imageKey < IMAGES.length) {
            Picasso.get().load(IMAGES[imageKey]).into(imageView);
        }
        webView = findViewById(R.id.webView);
        // Absent extra opens the first page; a key outside 0 to 12 leaves the WebView blank rather
        // than throwing.
        int storyKey = getIntent().getIntExtra("story key", 0);
        if (storyKey >= 0 && storyKey < PAGES.length) {
            webView.loadUrl("file:///android_asset/" + PAGES[storyKey]);
        }
    }
}
