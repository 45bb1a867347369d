/*
 * Shows a single asset page in a WebView for a "story key" from 0 to 7, or when the key is
 * missing.
 */
package com.obdafen.tytnotlari;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class KitapsActivity extends AppCompatActivity {
  public WebView webView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitaps);
        webView=findViewById(R.id.webview);
        // Every branch loads the same asset, so keys 0 to 7 give the same page. A key such as 8 or
        // -1 matches none, and the WebView stays empty.
        int x=getIntent().getIntExtra("story key",0);
        if(x==0){
            webView.loadUrl("file:///android_asset/kitap.html");
        }else if(x==1){
            webView.loadUrl("file:///android_asset/kitap.html");
        }else if(x==2){
            webView.loadUrl("file:///android_asset/kitap.html");
        }else if(x==3){
            webView.loadUrl("file:///android_asset/kitap.html");
        }else if(x==4){
            webView.loadUrl("file:///android_asset/kitap.html");
        }else if(x==5){
            webView.loadUrl("file:///android_asset/kitap.html");
        }else if(x==6){
            webView.loadUrl("file:///android_asset/kitap.html");
        }else if(x==7){
            webView.loadUrl("file:///android_asset/kitap.html");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
