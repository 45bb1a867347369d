/*
 * Launches each topic page under Robolectric and checks three things: the asset URL it loads for a
 * key, that every .html name quoted in the main Java sources opens from the app's assets, and that
 * its wait dialog ends up dismissed when the ad type is "1". The PAGES table drives the page
 * tests: its class is built into an activity by open, its field name is set by reflection, and its
 * expected asset is compared with the WebView's last loaded URL. The pages' static fields are
 * shared state, set before a launch and cleared between launches. ShadowDialog's latest dialog is
 * reset after every check so that pages don't see each other's dialogs.
 */
package com.obdafen.tytnotlari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the topic pages load their asset for a key, and their interstitial wait dialog closes. */
@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {

    /** Each page, the static field holding its ad type, and the page it loads for key 2. */
    static final Object[][] PAGES = {
            {Turkce.class, "type", "noktalamaisaretleri.html"},
            {MatActivity.class, "contentType", "carpanlarinaayirma.html"},
            {GeometriActivity.class, "type", "cokgenler.html"},
            {FizikActivity.class, "type", "dinamik.html"},
            {KimyaActivity.class, "contentType", "bilesikler.html"},
            {BiyolojiActivity.class, "type", "canlilarinsiniflandirilmasi.html"},
            {TarihActivity.class, "type", "osmanliyukselis.html"},
            {CografyaActivity.class, "type", "dogaveinsan.html"},
            {FelsefeActivity.class, "type", "bilimfvelsefesi.html"},
            {DinActivity.class, "type", "dinkulturvesanat.html"},
            {MainActivity2.class, "contentType", "canlilarinsiniflandirilmasi.html"},
            {KitapsActivity.class, null, "kitap.html"},
    };

    @Before
    public void hostStartsProviders() throws Exception {
        StartApp.startProviders();
    }

    /**
     * Depth-first, pre-order search that returns the first WebView found, checking the view itself
     * before its children, and null when the tree holds none.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // Only a ViewGroup has children, so any other view that is not a WebView ends the search
        // on that branch with null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                // A null result means that child's subtree had no WebView, so the loop moves on to
                // the next sibling.
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The cast is unchecked, so PAGES may hold only Activity subclasses in its first column.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Object[] page, int key) {
        // The same key goes under both "story key" and "image key", so a page reading either extra
        // gets it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) page[0])
                .putExtra("story key", key).putExtra("image key", key);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its WebView has been told what to load by the time get() returns.
        return Robolectric.buildActivity((Class<? extends Activity>) page[0], intent).setup().get();
    }

    @Test
    public void eachPageLoadsTheAssetOfItsKey() {
        for (Object[] page : PAGES) {
            WebView view = webView(open(page, 2).getWindow().getDecorView());
            assertEquals("file:///android_asset/" + page[2], shadowOf(view).getLastLoadedUrl());
        }
    }

    @Test
    public void everyAssetTheCodeNamesExists() throws IOException {
        Pattern asset = Pattern.compile("\"(?:file:///android_asset/)?([^\"/]+\\.html)\"");
        int names = 0;
        // The path is relative to the directory the tests run in, and try-with-resources closes
        // the directory walk.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Casting the stream's iterator method to Iterable lets a for-each loop consume the
            // Stream.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                Matcher m = asset.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (m.find()) {
                    String name = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(m.group(1))
                            .replaceAll(u -> String.valueOf((char) Integer.parseInt(u.group(1), 16)));
                    // A missing asset makes open throw, which fails the test. The stream is closed
                    // at once because only its existence matters.
                    RuntimeEnvironment.getApplication().getAssets().open(name).close();
                    names++;
                }
            }
        }
        // Counts every match, duplicates included, and requires more than 100, so a path or
        // pattern that finds nothing cannot pass.
        assertTrue(names > 100);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPageReachedWithAdTypeOneClosesItsWaitDialog() throws Exception {
        for (Object[] page : PAGES) {
            // KitapsActivity has no ad type field, so it is left out of this test.
            if (page[1] == null) {
                continue;
            }
            Class<?> type = (Class<?>) page[0];
            // getField finds only public fields, and set(null, ...) writes the static value this
            // launch reads.
            type.getField((String) page[1]).set(null, "1");
            type.getField("interstitialAdId").set(null, "test-interstitial");
            open(page, 0);
            assertWaitDialogClosed(type);
            // A type sent in the intent decides this launch, whatever the field held before it.
            type.getField((String) page[1]).set(null, null);
            // This launch sends only the type and interstitial extras, with no key extras.
            Robolectric.buildActivity((Class<? extends Activity>) type, new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra("type", "1").putExtra("admob_interstitial", "test-interstitial")).setup();
            assertWaitDialogClosed(type);
        }
    }

    private static void assertWaitDialogClosed(Class<?> type) {
        // Runs the tasks queued on the main looper, so a dismiss posted during launch happens
        // before the check.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is null if none was shown since the last reset. The class name in the
        // message tells which page failed.
        assertTrue(type.getName(), dialog != null && shadowOf(dialog).hasBeenDismissed());
        assertFalse(type.getName(), dialog.isShowing());
        // Clears the latest dialog so the next launch's check cannot pass on this one.
        ShadowDialog.reset();
    }
}
