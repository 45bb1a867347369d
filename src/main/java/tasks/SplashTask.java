/*
 * Picks the next screen once the splash delay ends, using a "first_run" flag in the given
 * preferences. The flag defaults to true, so a missing key counts as a first run.
 */
package tasks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.obdafen.tytnotlari.HomeActivity;
import com.obdafen.tytnotlari.OnBoarding.OnboardActivity;
import com.obdafen.tytnotlari.SplashScreen;

/** Runs when the splash delay is over: the first run opens onboarding, later runs open Home. */
public final class SplashTask implements Runnable {
    public final SplashScreen activity;
    public final SharedPreferences preferences;
    public final int kind;

    public SplashTask(SplashScreen activity, SharedPreferences preferences, int kind) {
        this.activity = activity;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean firstRun = preferences.getBoolean("first_run", true);
        if (firstRun) {
            // The flag is cleared before onboarding starts, so even a run that leaves onboarding
            // early goes to Home next time.
            preferences.edit().putBoolean("first_run", false).apply();
            activity.startActivity(new Intent(activity, OnboardActivity.class));
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        // Finishing takes the splash off the back stack, so Back does not return to it.
        activity.finish();
    }
}
