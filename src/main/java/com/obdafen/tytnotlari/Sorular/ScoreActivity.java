/*
 * Shows a score and a total taken from the "score" and "total" int extras, and wires the close
 * button to a CloseClickListener built with this activity. The ads SDK is initialized first.
 * Depending on the static showCount, it either requests an interstitial ad and shows a loading
 * dialog that can't be cancelled, or only increments the counter. The ad load result goes to an
 * InterstitialLoadCallback built with this activity.
 */
package com.obdafen.tytnotlari.Sorular;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.http.AdRequestFactory;

import app.ads.InterstitialLoadCallback;
import app.ads.InitializationListener;

import helpers.CloseClickListener;

public class ScoreActivity extends AppCompatActivity {

    public TextView scoreText;
    public TextView totalText;
    public Button closeButton;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    /**
     * Static, so its value is shared by every ScoreActivity instance in the process and lasts
     * across screens. It is reset to 0 when an ad is requested and incremented otherwise.
     */
    public static int showCount;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_score);

        MobileAds.initialize(this, new InitializationListener(20));
        new AdRequest.Builder().build();

        this.scoreText = findViewById(R.id.scoreText);
        this.totalText = findViewById(R.id.totalText);
        this.closeButton = findViewById(R.id.closeButton);
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setContentView(R.layout.progress_bar_layout);
        this.loadingDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.background));
        this.loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.loadingDialog.setCancelable(false);
        // A missing "score" extra shows 0.
        this.scoreText.setText(String.valueOf(getIntent().getIntExtra("score", 0)));
        // The total is followed by a fixed suffix, so a total of 20 reads "20 Üzerinden".
        this.totalText.setText(String.valueOf(getIntent().getIntExtra("total", 0)) + " Üzerinden");
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        if (showCount >= 0) {
            showCount = 0;
            // The dialog is shown right after the load starts, so it covers the wait for the
            // callback.
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdRequestFactory.create(), new InterstitialLoadCallback(this, 9));
            this.loadingDialog.show();
        } else {
            showCount++;
        }
    }
}
