/*
 * A log-only listener for a database value. Its callbacks cast tag to String, so the tag passed in
 * must be a String or logging throws. The kind and owner fields are stored but not read here.
 */
package listeners;

import android.util.Log;

import database.HtmlViewWrapper;
import database.ReadError;
import database.Snapshot;

/** Value listener for the splash's "adBanner" setting; banner unit ids live in the layouts, so it only logs. */
public final class BannerListener implements HtmlViewWrapper {
    public final int kind;
    public final Object tag, owner;

    /** Takes the owner, then the log tag, as Dispatcher does; the second int only selects the form. */
    public BannerListener(Object owner, Object tag, int kind, int unused) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onDataLoaded(Snapshot snapshot) {
        // A missing value is concatenated as the text null.
        Log.d((String) tag, "Admob banner" + snapshot.getValue(String.class));
    }

    @Override
    public void onCancelled(ReadError error) {
        // The failure is logged together with its exception, so the stack trace appears in the
        // log.
        Log.w((String) tag, "Failed to read value.", error.toException());
    }
}
