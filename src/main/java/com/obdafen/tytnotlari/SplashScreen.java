/*
 * Runs the launch screen. It initializes ads and attaches a listener to each of five database
 * references that hold ad settings. It then shows the splash layout and posts a SplashTask to run
 * four seconds later. The listeners and the delayed task run independently, so the task is
 * scheduled without waiting for any setting to arrive.
 */
package com.obdafen.tytnotlari;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.install.InstallationStore;

import app.json.fields.BcPlatform;

import listeners.BannerListener;

import helpers.AdsHelper;

import app.tracking.Dispatcher;

import database.DatabaseInstance;
import database.Query;

public class SplashScreen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdsHelper.init();
        // Listen for the ad settings stored in the database
        DatabaseInstance databaseInstance = DatabaseInstance.getInstance();
        Query typeRef = databaseInstance.getReference("type");
        Query adIdRef = databaseInstance.getReference("adId");
        Query adBannerRef = databaseInstance.getReference("adBanner");
        Query adInterstitialRef = databaseInstance.getReference("adInterstitial");
        Query adRewardedRef = databaseInstance.getReference("adRewarded");
        typeRef.addListener(new BcPlatform(0));
        adIdRef.addListener(new Dispatcher(this, "Firebase", 8, 0));
        adBannerRef.addListener(new BannerListener(this, "Firebase", 8, 0));
        adInterstitialRef.addListener(new InstallationStore(this, "Firebase", 9));
        adRewardedRef.addListener(new BcPlatform(1));
        // All five listeners are registered before the superclass setup and the layout. None of
        // them receives a view, only this activity or a plain number.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS_NAMES", MODE_PRIVATE);
        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread. SplashTask therefore runs there after 4000 ms, with this activity and the
        // private PREFS_NAMES preferences.
        new Handler().postDelayed(new tasks.SplashTask(this, sharedPreferences, 12), 4000);
    }

    }
