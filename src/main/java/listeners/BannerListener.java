package listeners;

import android.util.Log;

import database.HtmlViewWrapper;
import database.ReadError;
import database.Snapshot;

/** Value listener for the splash's "adBanner" setting; banner unit ids live in the layouts, so it only logs. */
public final class BannerListener implements HtmlViewWrapper {
    public final int kind;
    public final Object primary, secondary;

    /** Stores the arguments in swapped order, as Dispatcher does; the second int only selects the form. */
    public BannerListener(Object obj, Object obj2, int kind, int unused) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }

    @Override
    public void onDataLoaded(Snapshot snapshot) {
        Log.d((String) primary, "Admob banner" + snapshot.getValue(String.class));
    }

    @Override
    public void onCancelled(ReadError error) {
        Log.w((String) primary, "Failed to read value.", error.toException());
    }
}
