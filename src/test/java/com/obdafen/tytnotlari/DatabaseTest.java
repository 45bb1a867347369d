/*
 * Checks the database layer through value listeners. listen attaches a Recorder to a query, drains
 * the main looper so queued callbacks are delivered, and returns what arrived. A write made
 * through DatabaseInstance.get() must reach a listener registered through
 * getInstance().getReference on the same path, so both entry points work on one data tree.
 */
package com.obdafen.tytnotlari;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import database.DatabaseInstance;
import database.HtmlViewWrapper;
import database.Query;
import database.ReadError;
import database.Snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The database replacement's rules that the jobs rest on: reads, listeners after writes, missing paths, errors. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** Registers a value listener and collects what it is told, after the main looper has run. */
    static final class Recorder implements HtmlViewWrapper {
        /**
         * Every delivered snapshot in arrival order, one entry per data callback, so its size
         * counts deliveries.
         */
        final List<Snapshot> values = new ArrayList<>();
        /**
         * Keeps only the latest error and stays null while no cancel arrives.
         */
        ReadError error;

        @Override
        public void onDataLoaded(Snapshot snapshot) {
            values.add(snapshot);
        }

        @Override
        public void onCancelled(ReadError error) {
            this.error = error;
        }

        /**
         * Throws IndexOutOfBoundsException when nothing has arrived, so callers rely on at least
         * one delivery.
         */
        Snapshot last() {
            return values.get(values.size() - 1);
        }
    }

    static Recorder listen(Query query) {
        Recorder recorder = new Recorder();
        query.addListener(recorder);
        // Deliveries are queued on the main looper, so without this idle the recorder would still
        // be empty when returned.
        ShadowLooper.idleMainLooper();
        return recorder;
    }

    @Test
    public void aListenerFiresAgainAfterAWriteBelowItsPath() {
        Recorder recorder = listen(DatabaseInstance.getInstance().getReference("scratch"));
        // Exactly one delivery, for the initial value, before any write.
        assertEquals(1, recorder.values.size());
        DatabaseInstance.get().root().child("scratch").child("a").setValue("x");
        // The write's notification is also queued, and draining it makes the second delivery land.
        ShadowLooper.idleMainLooper();
        assertEquals(2, recorder.values.size());
        // The child written under scratch is the first child iterated, and its value reads back as
        // a String.
        assertEquals("x", recorder.last().node.iterator().next().getValue(String.class));
    }

    @Test
    public void aMissingPathGivesANullValueAndABadPathReachesTheCancelPath() {
        Recorder missing = listen(DatabaseInstance.getInstance().getReference("no/such/path"));
        // A path with no data is not an error: the listener still gets one snapshot, and its value
        // is null.
        assertNull(missing.error);
        assertNull(missing.last().getValue(String.class));
        // A dot in the path sends the listener to onCancelled with no snapshot, so values stays at
        // 0 entries.
        Recorder bad = listen(DatabaseInstance.getInstance().getReference("bad.path"));
        assertNotNull(bad.error);
        assertEquals(0, bad.values.size());
    }

    @Test
    public void valuesMapToTheClassAsked() {
        Snapshot categories = listen(DatabaseInstance.getInstance().getReference("Categories")).last();
        // The first category child maps onto common.Category, with name and sets filled from its
        // fields.
        common.Category first = categories.node.iterator().next().getValue(common.Category.class);
        assertEquals("Tarih", first.name);
        assertEquals(2, first.sets);
        // A stored boolean reads back as Boolean.TRUE when Boolean.class is asked for.
        assertEquals(Boolean.TRUE, listen(DatabaseInstance.getInstance().getReference("cekonoff")).last().getValue(Boolean.class));
    }
}
