/*
 * Shows one note screen built from two independent integer extras: "image key" picks a remote
 * image loaded through Picasso, and "story key" picks an HTML page from the app's assets. onCreate
 * first refreshes this class's static ad settings from the intent. For type "1" it then puts up a
 * full-screen, non-cancelable progress dialog and starts an interstitial load, and after that it
 * loads a banner and the content. These statics are separate from those of the other activities
 * with the same field names, since each class owns its own.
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

public class MainActivity2 extends AppCompatActivity {
  /**
   * Null until some launch carries a "type" extra. interstitialAdId is set in that same step, so
   * it becomes null if "admob_interstitial" is absent then.
   */
  public static String extraLabel,contentType,interstitialAdId;
    public Dialog dialog;
    /**
     * Public, like dialog, so the load callback, which is handed this activity, can reach it.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;



  public WebView webView;
  public ImageView imageView;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Shares activity_main2 with the other note screens, which supplies the adView, image and
    // webview ids used below. If one of them is missing, findViewById returns null and the call on
    // it throws.
    setContentView(R.layout.activity_main2);

      AdsHelper.enable();
      Intent i = getIntent();
      // The statics change only when a "type" extra arrives; otherwise the previous launch's
      // values stay.
      if (i.getStringExtra("type") != null) {
          contentType = i.getStringExtra("type");
          interstitialAdId = i.getStringExtra("admob_interstitial");
      }

      try {
          // contentType was read from the intent above, or kept from an earlier launch. While it
          // is null, equals throws, and the catch skips the ad setup.
          if (contentType.equals("1")){
              MobileAds.initialize(this, new InitializationListener(18));
              dialog = new Dialog(this);
              dialog.setContentView(R.layout.progress_dialog);
              dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.border));
              dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
              dialog.setCancelable(false);
              // Shown before the load starts, so it is already on screen by the time the
              // asynchronous result arrives.
              dialog.show();

              AdRequest request = new AdRequest.Builder().build();
              // onCreate does not wait for this load; the banner, image and page are set up right
              // after it.
              InterstitialAd.load(this, interstitialAdId, request, new InterstitialLoadCallback(this, 7));

          }else if(contentType.equals("2")){
          }
      }catch (Exception e){
          e.printStackTrace();
      }



      // Runs on every launch and sits outside the try, so a banner failure propagates out of
      // onCreate.
      adView = findViewById(R.id.adView);
      AdRequest adRequest = AdRequestFactory.create();
      adView.loadAd(adRequest);

      AdsHelper.enable();

    imageView=findViewById(R.id.image);
    // The default of 0 shows the first image. Only 0 to 8 have a branch, so any other key leaves
    // the ImageView without a loaded image.
    int x= getIntent().getIntExtra("image key", 0);
    if(x==0){
        Picasso.get().load("https://gucecpl.meb.k12.tr/meb_iys_dosyalar/28/14/263935/resimler/2021_04/k_20092827_5c8c89c607291c1d74fe19e8.jpg").into(imageView);
    }else if(x==1){
        Picasso.get().load("https://www.yesilist.com/wp-content/uploads/2015/07/hayvanlar2.jpg").into(imageView);
    }else if(x==2){
        Picasso.get().load("https://iasbh.tmgrup.com.tr/c3ef95/800/420/0/299/1048/849?u=https://isbh.tmgrup.com.tr/sbh/2020/10/31/ingilizce-hayvanlar-ingilizce-hayvan-isimleri-yazilisi-okunusu-ve-turkce-anlamlari-1604137980713.jpeg").into(imageView);
    }else if(x==3){
        Picasso.get().load("https://universkop.com/wp-content/uploads/2020/08/molek%C3%BCler-biyoloji-genetik-696x392.jpg").into(imageView);
    }else if(x==4){
        Picasso.get().load("https://www.ekoetiket.com/imgs/neden-ekoloji-onemlidir.jpg").into(imageView);
    }else if(x==5){
        Picasso.get().load("https://st2.myideasoft.com/idea/gb/74/myassets/blogs/hucre-yenilenmesi.jpg").into(imageView);
    }else if(x==6){
        Picasso.get().load("https://bilimvegelecek.com.tr/wp-content/uploads/2018/04/k%C3%B6k-h%C3%BCcre.jpg").into(imageView);
    }else if(x==7){
        Picasso.get().load("https://d2w2p2n3.rocketcdn.me/wp-content/uploads/2019/08/hucre.jpg").into(imageView);
    }else if(x==8){
        Picasso.get().load("https://lh3.googleusercontent.com/proxy/GnUsRuHfZvXHIoknLIAoKIdqiR5pNAGre9t-KRCHWsTEM5dA3tAfFkRG-E73mxejbsWkFQISvUmw6Fh_pnkcALP6PFt0fyvRHm3vQV2jErD8D3s").into(imageView);
    }


    webView=findViewById(R.id.webview);
    // Page 0 is the same asset KitapsActivity shows for all its keys. Keys outside 0 to 8 load no
    // page.
    int y=getIntent().getIntExtra("story key",0);
    if(y==0){
        webView.loadUrl("file:///android_asset/kitap.html");
    }else if(y==1){
        webView.loadUrl("file:///android_asset/canlilarinortak.html");
    }else if(y==2){
        webView.loadUrl("file:///android_asset/canlilarinsiniflandirilmasi.html");
    }else if(y==3){
        webView.loadUrl("file:///android_asset/canlilarintemelbilesenleri.html");
    }else if(y==4){
        webView.loadUrl("file:///android_asset/ekosistem.html");
    }else if(y==5){
        webView.loadUrl("file:///android_asset/hucrebolunmeleriveureme.html");
    }else if(y==6){
        webView.loadUrl("file:///android_asset/hucreveorganel.html");
    }else if(y==7){
        webView.loadUrl("file:///android_asset/hucrezarindanmaddegecisleri.html");
    }else if(y==8){
        webView.loadUrl("file:///android_asset/kalitim.html");
    }
  }
}
