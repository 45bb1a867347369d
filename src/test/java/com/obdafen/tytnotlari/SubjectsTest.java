/*
 * Covers the subject menu, the subject and book list screens, the topic pages they open, and the
 * offline path. LISTS drives one loop per test, and each entry gives the list activity, its row
 * count, its first title and the page class a row opens. The first ten entries are the subject
 * lists the menu opens, and Kitap comes last. Rows are built and bound by hand with row, and
 * network state is switched through the shadow ConnectivityManager. Before every test the
 * manifest's content providers are created.
 */
package com.obdafen.tytnotlari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.obdafen.tytnotlari.Category.Biyoloji;
import com.obdafen.tytnotlari.Category.Cografya;
import com.obdafen.tytnotlari.Category.Din;
import com.obdafen.tytnotlari.Category.Felsefe;
import com.obdafen.tytnotlari.Category.Fizik;
import com.obdafen.tytnotlari.Category.Geometri;
import com.obdafen.tytnotlari.Category.Kimya;
import com.obdafen.tytnotlari.Category.Kitap;
import com.obdafen.tytnotlari.Category.Mat;
import com.obdafen.tytnotlari.Category.Tarih;
import com.obdafen.tytnotlari.Sorular.BookmarkActivity;
import com.obdafen.tytnotlari.Sorular.CategoriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static com.obdafen.tytnotlari.StartTest.next;
import static com.obdafen.tytnotlari.StartTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4, 6 and 7: the subject menu, the subject and book lists, and the offline screen. */
@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {

    /** Each list, its row count, its first title and the page a row opens. */
    static final Object[][] LISTS = {
            {com.obdafen.tytnotlari.Category.Turkce.class, 7, "Anlatım Bozuklukları", Turkce.class},
            {Mat.class, 20, "Basit Eşitsizlikler", MatActivity.class},
            {Geometri.class, 9, "Analitik Geometri", GeometriActivity.class},
            {Fizik.class, 14, "Basınç", FizikActivity.class},
            {Kimya.class, 10, "Asit Baz Tuz", KimyaActivity.class},
            {Biyoloji.class, 9, "Bitki Biyolojisi", BiyolojiActivity.class},
            {Tarih.class, 12, "Değişim Çağında Avrupa ve Osmanlı", TarihActivity.class},
            {Cografya.class, 13, "Atmosfer ve Sıcaklık", CografyaActivity.class},
            {Felsefe.class, 8, "Ahlak Felsefesi", FelsefeActivity.class},
            {Din.class, 7, "Ahlak ve Değerler", DinActivity.class},
            {Kitap.class, 8, "TYT Türkçe Soru Bankası", KitapsActivity.class},
    };

    /**
     * Depth-first search for the first RecyclerView under a view, checking children in order;
     * returns null when there is none.
     */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Sets the active network, where null means offline, and returns the previous one so the
     * caller can restore it.
     */
    private static NetworkInfo setOnline(NetworkInfo network) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(network);
        return before;
    }

    /**
     * Clicks every Button in the tree in child order; other views are never clicked, even if they
     * are clickable.
     */
    static void clickAll(View view) {
        if (view instanceof Button) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Before
    public void hostStartsProviders() throws Exception {
        // Providers must exist before any activity is built, as in StartApp's run.
        StartApp.startProviders();
    }

    @Test
    public void menuOpensEachListAndEachQuizEntry() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every button is clicked, and each click that starts a screen queues one intent.
        clickAll(menu.getWindow().getDecorView());
        Set<String> opened = new HashSet<>();
        // next takes one intent per call, so the loop gathers every started screen until it gets
        // null.
        for (Intent intent = next(menu); intent != null; intent = next(menu)) {
            opened.add(target(intent));
        }
        Set<String> expected = new HashSet<>();
        // The first ten LISTS entries are the menu's subject lists; Kitap is left out.
        for (int i = 0; i < 10; i++) {
            expected.add(((Class<?>) LISTS[i][0]).getName());
        }
        // The three quiz entries complete what the menu opens; repeated starts collapse in the
        // set.
        expected.add(com.obdafen.tytnotlari.Questions.MainActivity.class.getName());
        expected.add(CategoriesActivity.class.getName());
        expected.add(BookmarkActivity.class.getName());
        assertEquals(expected, opened);
    }

    @Test
    public void eachListShowsItsRowsAndARowOpensItsPageWhichShowsIt() {
        for (Object[] entry : LISTS) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) entry[0]).setup().get();
            RecyclerView list = list(activity.getWindow().getDecorView());
            // The class name serves as the assertion message, so a failure names its list.
            assertEquals(entry[0].toString(), entry[1], list.getAdapter().getItemCount());
            RecyclerView.ViewHolder first = row(list, 0);
            assertEquals(entry[2], ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
            // Row 1 is clicked, so both extras must be 1: the row's position is passed as story
            // key and as image key.
            row(list, 1).itemView.findViewById(R.id.cardView).performClick();
            Intent opened = next(activity);
            assertEquals(((Class<?>) entry[3]).getName(), target(opened));
            assertEquals(1, opened.getIntExtra("story key", -1));
            assertEquals(1, opened.getIntExtra("image key", -1));
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) entry[3], opened).setup().get();
            // The opened page's WebView must show a local html asset.
            String shown = shadowOf(TopicPagesTest.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
            assertTrue(shown, shown.startsWith("file:///android_asset/") && shown.endsWith(".html"));
        }
    }

    @Test
    public void offlineRowOpensTheOfflineScreenAndBackOpensTheMenu() {
        // A null network means every list in the loop runs offline.
        setOnline(null);
        for (Object[] entry : LISTS) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) entry[0]).setup().get();
            row(list(activity.getWindow().getDecorView()), 0).itemView.findViewById(R.id.cardView).performClick();
            // While offline, a row opens Internet instead of its page.
            assertEquals(Internet.class.getName(), target(next(activity)));
            activity.onBackPressed();
            Intent back = next(activity);
            // Back leads to Home from the book list and to the menu from subject lists.
            assertEquals(entry[0] == Kitap.class ? HomeActivity.class.getName() : MainActivity.class.getName(), target(back));
            // Back finishes the list and starts its target with CLEAR_TOP.
            assertTrue(activity.isFinishing() && (back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void tappingTheOfflineMessageRetries() {
        // The offline screen is built first, while the network is still in its earlier state.
        Internet offline = Robolectric.buildActivity(Internet.class).setup().get();
        // Keeps the earlier network so it can be restored for the retry.
        NetworkInfo network = setOnline(null);
        offline.messageText.performClick();
        // Still offline, the tap leaves the screen open and only shows a toast.
        assertFalse(offline.isFinishing());
        assertEquals("İnternet Yok!", ShadowToast.getTextOfLatestToast());
        setOnline(network);
        offline.messageText.performClick();
        // Back online, the same tap finishes the screen.
        assertTrue(offline.isFinishing());
    }
}
