/*
 * Shows one note screen from two independent integer extras: "image key" picks one of twenty
 * remote images loaded through Picasso, and "story key" picks one of twenty HTML pages from the
 * app's assets. onCreate runs in a fixed order. It refreshes this class's static ad settings from
 * the intent, and for type "1" covers the screen with a non-cancelable progress dialog and starts
 * an interstitial load. It then loads a banner and finally the image and page. The load callback
 * receives this activity and can reach its public dialog and interstitialAd fields.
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

import mg.AdsHelper;

import app.http.AdRequestFactory;

import app.ads.InterstitialLoadCallback;
import app.ads.InitializationListener;

public class MatActivity extends AppCompatActivity {
    /**
     * Static, so each value is shared by every instance of this class and outlives any one of
     * them; all three start as null.
     */
    public static String extraLabel,contentType,interstitialAdId;
    /**
     * Exists only after a launch whose contentType is "1"; otherwise it is null or still refers to
     * an earlier instance's dialog.
     */
    public Dialog dialog;
    public InterstitialAd interstitialAd;
    /**
     * Looked up and loaded on every launch, independent of contentType.
     */
    public AdView adView;


    public WebView webView;
  public ImageView imageView;

    @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the same activity_main2 layout as the other note screens. It must hold the adView,
    // image and webview ids, or findViewById returns null and the next call on it throws.
    setContentView(R.layout.activity_main2);

      AdsHelper.enable();
      Intent i = getIntent();
      // The statics are replaced only when a "type" extra is present; otherwise the previous
      // launch's values stay.
      if (i.getStringExtra("type") != null) {
          // A "type" extra without "admob_interstitial" sets interstitialAdId to null, and that
          // null is then passed to the load below.
          contentType = i.getStringExtra("type");
          interstitialAdId = i.getStringExtra("admob_interstitial");
      }

      try {
          // contentType was read from the intent above, or kept from an earlier launch. While it
          // is null, equals throws NullPointerException, and the catch skips the ad setup.
          if (contentType.equals("1")){
              MobileAds.initialize(this, new InitializationListener(19));
              dialog = new Dialog(this);
              dialog.setContentView(R.layout.progress_dialog);
              dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.border));
              // Full-screen and non-cancelable, so back presses do not close it and nothing
              // beneath can be touched while it shows. Nothing in this class closes it.
              dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
              dialog.setCancelable(false);
              dialog.show();

              AdRequest request = new AdRequest.Builder().build();
              // Asynchronous. This request is built with no extras, unlike the banner's, which
              // comes from AdRequestFactory, and onCreate carries on without waiting.
              InterstitialAd.load(this, interstitialAdId, request, new InterstitialLoadCallback(this, 8));

          }else if(contentType.equals("2")){
          }
      }catch (Exception e){
          // Reached for a null contentType or for any dialog or load failure alike. The error is
          // only printed, so the rest of the screen still builds.
          e.printStackTrace();
      }



      adView = findViewById(R.id.adView);
      AdRequest adRequest = AdRequestFactory.create();
      // Outside the try, so an exception here ends onCreate before the image and page are set.
      adView.loadAd(adRequest);

      AdsHelper.enable();


    imageView=findViewById(R.id.image);
    // Keys 0 to 19 each map to one image, and a missing extra gives 0. Any other value leaves the
    // ImageView without a loaded image. Picasso fetches in the background, so the image appears
    // after onCreate returns.
    int x= getIntent().getIntExtra("image key", 0);
    if(x==0){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2FEquations-blackboard.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==1){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2FLearn-to-Hear-The-Math-in-Music-.png?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==2){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2FSQR2_0.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==3){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2FThis-Simple-Math-Equation-Divided-The-Internet.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==4){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fbrain-science-Getty-promo.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==5){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fdigitalamatte.png?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==6){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fdownload.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==7){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fds_461390782.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==8){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fimage.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==9){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fimages.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==10){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fimagess.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==11){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Findir%20(1).jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==12){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Findir.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==13){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fmath-1200x600.png?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==14){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fmath-1500720_1920-390x220.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==15){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fmath-2point0-day-fun.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==16){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fmath-equations_tcm18-331050.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==17){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fmath2.jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==18){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fmath20day-300x180.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==19){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-two.example/o/mat%2Fpicture-this-using-art-to-explore-math-and-math-to-create-art-hero.jpg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }



    webView=findViewById(R.id.webview);
    // Read independently of the image key: image key 5 with story key 12 pairs the sixth image
    // with the thirteenth page. Keys outside 0 to 19 leave the WebView empty.
    int y=getIntent().getIntExtra("story key",0);
    if(y==0){
        webView.loadUrl("file:///android_asset/basitesitsizlikler.html");
    }else if(y==1){
        webView.loadUrl("file:///android_asset/bolmebolunmebilme.html");
    }else if(y==2){
        webView.loadUrl("file:///android_asset/carpanlarinaayirma.html");
    }else if(y==3){
        webView.loadUrl("file:///android_asset/denklemcozme.html");
    }else if(y==4){
        webView.loadUrl("file:///android_asset/ebobekok.html");
    }else if(y==5){
        webView.loadUrl("file:///android_asset/fonksiyonlar.html");
    }else if(y==6){
        webView.loadUrl("file:///android_asset/koklusayilar.html");
    }else if(y==7){
        webView.loadUrl("file:///android_asset/kumeler.html");
    }else if(y==8){
        webView.loadUrl("file:///android_asset/mantik.html");
    }else if(y==9){
        webView.loadUrl("file:///android_asset/mutlakdeger.html");
    }else if(y==10){
        webView.loadUrl("file:///android_asset/olasilik.html");
    }else if(y==11){
        webView.loadUrl("file:///android_asset/oranorant\u0131.html");
    }else if(y==12){
        // This name also holds a non-ASCII character, so a file saved under a plain ASCII spelling
        // would not be found.
        webView.loadUrl("file:///android_asset/perm\u00fctasyonkomb.html");
    }else if(y==13){
        webView.loadUrl("file:///android_asset/polinomlar.html");
    }else if(y==14){
        webView.loadUrl("file:///android_asset/problemler.html");
    }else if(y==15){
        webView.loadUrl("file:///android_asset/rasyonelsayilar.html");
    }else if(y==16){
        webView.loadUrl("file:///android_asset/sayibasamaklari.html");
    }else if(y==17){
        webView.loadUrl("file:///android_asset/temelkavramlar.html");
    }else if(y==18){
        webView.loadUrl("file:///android_asset/uslusayilar.html");
    }else if(y==19){
        webView.loadUrl("file:///android_asset/veri.html");
    }
  }
}
