/*
 * Shows one note screen: an image picked by the integer extra "image key" and an HTML page from
 * the app's assets picked by "story key", each defaulting to 0 when the extra is missing. onCreate
 * runs the whole flow in order. It refreshes the static ad settings from the intent, then for type
 * "1" opens a blocking progress dialog and starts an interstitial load. It then loads a banner,
 * the image and the page. The load callback is handed this activity, so it can reach the public
 * dialog and interstitialAd fields.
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

public class KimyaActivity extends AppCompatActivity {
  /**
   * Static, so these outlive any single instance and start as null. contentType and
   * interstitialAdId are written only when an intent carries a "type" extra; otherwise they keep
   * what an earlier launch of this class set.
   */
  public static String extraLabel,contentType,interstitialAdId;
    /**
     * Created and shown only when contentType is "1". Nothing in this class dismisses it, and
     * because it is non-cancelable it stays over the screen until code holding this activity
     * closes it.
     */
    public Dialog dialog;
    public InterstitialAd interstitialAd;
    public AdView adView;


  public WebView webView;
  public ImageView imageView;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main2);

      AdsHelper.enable();
      Intent i = getIntent();
      if (i.getStringExtra("type") != null) {
          contentType = i.getStringExtra("type");
          interstitialAdId = i.getStringExtra("admob_interstitial");
      }

      try {
          // contentType was read from the intent above, or kept from an earlier launch. While it
          // is null, equals throws, and the catch skips the whole ad block.
          if (contentType.equals("1")){
              MobileAds.initialize(this, new InitializationListener(17));
              dialog = new Dialog(this);
              dialog.setContentView(R.layout.progress_dialog);
              dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.border));
              dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
              dialog.setCancelable(false);
              dialog.show();

              AdRequest request = new AdRequest.Builder().build();
              // The interstitial loads asynchronously; onCreate does not wait for the result and
              // goes straight on to the banner and content below.
              InterstitialAd.load(this, interstitialAdId, request, new InterstitialLoadCallback(this, 6));

          }else if(contentType.equals("2")){
          }
      }catch (Exception e){
          e.printStackTrace();
      }



      // The banner loads on every launch whatever contentType is, and it sits outside the try, so
      // a failure here is not caught.
      adView = findViewById(R.id.adView);
      AdRequest adRequest = AdRequestFactory.create();
      adView.loadAd(adRequest);

      AdsHelper.enable();

    imageView=findViewById(R.id.image);
    // A missing extra gives 0, so the first image is shown. A key above 9 or below 0 matches no
    // branch, and the ImageView stays as the layout left it.
    int x= getIntent().getIntExtra("image key", 0);
    if(x==0){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(53).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==1){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(47).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==2){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(54).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==3){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(46).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==4){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(55).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==5){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(52).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==6){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(50).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==7){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(51).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==8){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(49).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }else if(x==9){
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/notes-storage-one.example/o/Kimya%2Fimages%20(48).jpeg?alt=media&token=DOWNLOAD_TOKEN_PLACEHOLDER").into(imageView);
    }


    webView=findViewById(R.id.webview);
    // Chosen independently of the image key: image key 3 with story key 7 shows the fourth image
    // beside the eighth page. Keys outside 0 to 9 load no page.
    int y=getIntent().getIntExtra("story key",0);
    if(y==0){
        webView.loadUrl("file:///android_asset/asitbaztuz.html");
    }else if(y==1){
        webView.loadUrl("file:///android_asset/atom.html");
    }else if(y==2){
        webView.loadUrl("file:///android_asset/bilesikler.html");
    }else if(y==3){
        webView.loadUrl("file:///android_asset/kimyabilimi.html");
    }else if(y==4){
        webView.loadUrl("file:///android_asset/kimyaheryerde.html");
    }else if(y==5){
        webView.loadUrl("file:///android_asset/kimyanintemelkanunlari.html");
    }else if(y==6){
        webView.loadUrl("file:///android_asset/kimyasal.html");
    }else if(y==7){
        webView.loadUrl("file:///android_asset/kimyasalhesaplamalar.html");
    }else if(y==8){
        webView.loadUrl("file:///android_asset/maddeninhalleri.html");
    }else if(y==9){
        webView.loadUrl("file:///android_asset/periyodiktablo.html");
    }
  }
}
