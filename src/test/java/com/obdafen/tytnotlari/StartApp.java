/*
 * Runs the app without a device as a JUnit test, so main can launch it: main runs this class with
 * JUnitCore and exits 0 only if start succeeded. start creates the manifest's content providers,
 * builds SplashScreen, and advances the paused looper past the splash delay. It then keeps
 * building whatever activity was last started and prints its visible texts. The walk ends when a
 * screen has no nextButton or starts nothing; SubjectsTest reuses startProviders so the providers
 * exist before its screens open.
 */
package com.obdafen.tytnotlari;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;


import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (not a test): Robolectric plays the Android host. It creates the content
 * providers the manifest declares, launches the launcher SplashScreen, lets the splash delay pass,
 * then follows each activity the app starts, pressing a screen's next button where it has one, and
 * prints each screen: its activity and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    public static void main(String[] args) {
        // Exit code 1 when start fails.
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    /** The host's part before any screen: create each content provider the app's manifest declares. */
    static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the provider entries from the package info; without GET_PROVIDERS the providers
        // array is null.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Instantiates each provider from its class name and registers it under its authority;
            // a class that is not a ContentProvider fails in asSubclass.
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @Test
    public void start() throws Exception {
        startProviders();
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        print(activity);
        // In paused looper mode, delayed posts run only when the clock advances; 4 seconds lets
        // the splash's delayed start fire.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            // Drains callbacks queued during setup, such as loaded data, before printing.
            ShadowLooper.idleMainLooper();
            print(activity);
            View button = activity.findViewById(R.id.nextButton);
            // A screen without nextButton ends the walk, even if it could start other screens.
            if (button == null) {
                break;
            }
            button.performClick();
            // Null when the click started nothing, which ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Works only for explicit intents: a null component throws NullPointerException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Walks the whole window, starting from its decor view.
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
