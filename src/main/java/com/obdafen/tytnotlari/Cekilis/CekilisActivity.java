/*
 * Runs the draw entry screen. onCreate initializes the shared SDK and MobileAds, shows a loading
 * dialog the user can't dismiss, starts loading a rewarded ad and records the screen with the
 * analytics tracker. It then starts a 10-second CekilisCountDownTimer and wires the three buttons
 * to their listener classes. The timer, those listeners and RewardedLoadListener are all built
 * with the activity itself, so its public fields (rewardedAd, isRewarded, adLoading,
 * timeRemaining, paused) are the state they share. onPause stops the countdown, and onResume
 * restarts it from timeRemaining unless isRewarded is set.
 */
package com.obdafen.tytnotlari.Cekilis;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import sdk.core.SdkInitializer;

import app.http.AdRequestFactory;

import app.ads.InitializationListener;

import cekilis.CekilisCountDownTimer;
import cekilis.PrimaryButtonClickListener;
import cekilis.SecondaryButtonClickListener;
import cekilis.TertiaryButtonClickListener;
import cekilis.RewardedLoadListener;

import database.DatabaseInstance;

import analytics.AnalyticsHolder;
import analytics.AnalyticsTracker;

import callbacks.InitCallback;

import imageloader.ImageLoader;

public class CekilisActivity extends AppCompatActivity {

    public static String lastType;

    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public EditText inputField;
    public ImageView resim,resim1;

    public DatabaseInstance firebase;

    public Dialog loadingDialog;
    /**
     * Set by onPause and cleared when onResume restarts the timer, so onResume only restarts a
     * timer that was actually paused.
     */
    public boolean paused;
    /**
     * Read as seconds by onResume, which multiplies it by 1000 before building the timer.
     */
    public long timeRemaining;
    public CekilisCountDownTimer countDownTimer;

    public RewardedAd rewardedAd;
    public boolean isRewarded;
    public boolean adLoading;


    /**
     * Starts a load only when no ad is held. adLoading is set before the request so a load in
     * flight can be detected. The result goes to RewardedLoadListener, built with this activity
     * and code 0.
     */
    public final void loadRewardedAd(){
        if(rewardedAd == null) {
            adLoading=true;
            RewardedAd.load(CekilisActivity.this, "YOUR_REWARDED_AD_UNIT_ID",
                    AdRequestFactory.create(), new RewardedLoadListener(this, 0));
        }
    }


    public void instagram(View view){

        Uri uri = Uri.parse("https://www.instagram.com/example_account/");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cekilis);

        // the shared initializer is created once, then initialized for this screen
        if (SdkInitializer.instance == null) {
            // Checked again under the lock because another thread may have created the instance
            // between the first check and acquiring the lock.
            synchronized (SdkInitializer.class) {
                if (SdkInitializer.instance == null) {
                    SdkInitializer.instance = new SdkInitializer();
                }
            }
        }
        SdkInitializer.init(this,new InitCallback(this,16));

        MobileAds.initialize(this,new InitializationListener(11));


        loadingDialog = new Dialog(CekilisActivity.this);
        loadingDialog.setContentView(R.layout.dialog_loading);

        loadingDialog.getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.rounded_background));
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Not cancelable, so the back key and taps outside don't close it while loading goes on.
        loadingDialog.setCancelable(false);

        loadingDialog.show();

        loadRewardedAd();

        AnalyticsTracker analyticsTracker = AnalyticsHolder.tracker;
        analyticsTracker.trackScreen(CekilisActivity.this);
        analyticsTracker.trackScreen(this);


        firebase = DatabaseInstance.get();


        if(rewardedAd!=null&&!adLoading)
        {
            loadRewardedAd();
        }


        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 10*1000 is 10 000 ms. Any earlier timer is cancelled first, so only one counts down.
        countDownTimer = new CekilisCountDownTimer(this,10*1000);
        countDownTimer.start();

        paused = false;
        isRewarded = false;


            primaryButton = findViewById(R.id.primaryButton);
            secondaryButton = findViewById(R.id.secondaryButton);
            tertiaryButton = findViewById(R.id.tertiaryButton);
            inputField = findViewById(R.id.inputTc);
            resim= findViewById(R.id.image);
            resim1= findViewById(R.id.imageView4);


            ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_cekilis_first).into(resim1);
            ImageLoader.with(this).builder(this).placeholder(R.drawable.icon_book_ads).into(resim);
            DatabaseInstance.get().root().child("adRewarded");
            DatabaseInstance.get().root();
            DatabaseInstance.get()
                    .root().child("Students");

            primaryButton.setOnClickListener(new PrimaryButtonClickListener(this));

            secondaryButton.setOnClickListener(new SecondaryButtonClickListener(this));

            tertiaryButton.setOnClickListener(new TertiaryButtonClickListener(this));
        }

        @Override
        public final void onPause () {
            super.onPause();
            // countDownTimer is non-null here because onCreate always creates one before the
            // activity can pause.
            countDownTimer.cancel();
            paused = true;

        }

        @Override
        public final void onResume () {
            super.onResume();
            // There is no restart once isRewarded is true, or when onPause hasn't run since the
            // last start. The new timer gets timeRemaining*1000L, so 4 gives 4000 ms; the long
            // literal keeps the product in long arithmetic.
            if(!isRewarded&&paused)
            {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CekilisCountDownTimer(this,timeRemaining*1000L);
                countDownTimer.start();
                paused=false;

            }
        }

    }
