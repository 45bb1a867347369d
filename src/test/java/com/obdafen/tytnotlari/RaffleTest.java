/*
 * Drives the raffle screens. An 11-digit entry is written under Students once the reward step sets
 * isRewarded, while empty or shorter input gets a toast and no write. A countdown runs down to
 * zero, and two buttons open the prize and result pages. students counts the children of Students
 * through a fresh listener, so each count reflects the tree after queued writes have been drained.
 */
package com.obdafen.tytnotlari;

import android.widget.TextView;

import com.obdafen.tytnotlari.Cekilis.CekilisActivity;
import com.obdafen.tytnotlari.Cekilis.OdulActivity;
import com.obdafen.tytnotlari.Cekilis.SonucActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import database.DatabaseInstance;
import database.Snapshot;

import static com.obdafen.tytnotlari.DatabaseTest.listen;
import static com.obdafen.tytnotlari.StartTest.next;
import static com.obdafen.tytnotlari.StartTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10: the raffle's entry, countdown, prizes and result pages. */
@RunWith(RobolectricTestRunner.class)
public class RaffleTest {

    /**
     * Counts the children of Students by iterating the node of the last delivered snapshot; listen
     * drains the looper before it is read.
     */
    private static int students() {
        int count = 0;
        for (Snapshot ignored : listen(DatabaseInstance.get().root().child("Students")).last().node) {
            count++;
        }
        return count;
    }

    /**
     * Opens the raffle and drains its data load; the closed dialog confirms the load finished
     * before the test acts.
     */
    private static CekilisActivity raffle() {
        CekilisActivity raffle = Robolectric.buildActivity(CekilisActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(raffle.loadingDialog.isShowing());
        return raffle;
    }

    @Test
    public void aValidEntryIsWrittenUnderStudentsOnceTheRewardArrives() {
        CekilisActivity raffle = raffle();
        int before = students();
        // An 11-digit entry is the accepted form.
        raffle.inputField.setText("12345678950");
        raffle.primaryButton.performClick();
        // Drains the queued reward callback and the write that follows it.
        ShadowLooper.idleMainLooper();
        assertTrue(raffle.isRewarded);
        // Exactly one new child, so the entry was written once.
        assertEquals(before + 1, students());
    }

    @Test
    public void anEmptyOrShortEntryIsRefusedAndNothingIsWritten() {
        CekilisActivity raffle = raffle();
        int before = students();
        // The first click comes with an empty field, the second with a 4-digit entry, and both
        // must be refused.
        raffle.primaryButton.performClick();
        raffle.inputField.setText("1234");
        raffle.primaryButton.performClick();
        ShadowLooper.idleMainLooper();
        // Only the latest toast is checked, the one for the short entry.
        assertEquals("Lütfen 11 haneli T.C. kimlik numaranızı girin", ShadowToast.getTextOfLatestToast());
        assertFalse(raffle.isRewarded);
        // The student count is unchanged, so neither click wrote anything.
        assertEquals(before, students());
    }

    @Test
    public void theCountdownEndsAndTheButtonsOpenPrizesAndResult() {
        CekilisActivity raffle = raffle();
        // Advances the looper clock 10 seconds so all of the countdown's scheduled ticks run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, raffle.timeRemaining);
        // The finished countdown shows its end text in R.id.textView.
        assertEquals("Süre doldu", ((TextView) raffle.findViewById(R.id.textView)).getText().toString());
        raffle.secondaryButton.performClick();
        assertEquals(OdulActivity.class.getName(), target(next(raffle)));
        raffle.tertiaryButton.performClick();
        assertEquals(SonucActivity.class.getName(), target(next(raffle)));
    }

    @Test
    public void theResultPageShowsTheDrawDetails() {
        ActivityController<SonucActivity> controller = Robolectric.buildActivity(SonucActivity.class).setup();
        SonucActivity result = controller.get();
        ShadowLooper.idleMainLooper();
        // Reads cekilisdetay straight from the database to compare it with what the page shows.
        String details = listen(DatabaseInstance.get().child("cekilisdetay")).last().getValue(String.class);
        assertTrue(details.length() > 0);
        assertEquals(details, result.sonuc.getText().toString());

        // A closed result page no longer listens.
        controller.pause().stop().destroy();
        // Written after destroy: if the page still listened, its text would change to later.
        DatabaseInstance.get().child("cekilisdetay").setValue("later");
        ShadowLooper.idleMainLooper();
        assertEquals(details, result.sonuc.getText().toString());
        // Puts the original details back so the shared tree is left as it was found.
        DatabaseInstance.get().child("cekilisdetay").setValue(details);
    }
}
