/*
 * A database value listener that shows or hides the card holding HomeActivity's thirdImage. The
 * card is taken to be the image's direct parent view.
 */
package listeners;

import android.view.View;

import com.obdafen.tytnotlari.HomeActivity;

import database.HtmlViewWrapper;
import database.ReadError;
import database.Snapshot;

/**
 * Value listener for "kitonnoff": the books card (its image and caption) shows unless the switch is
 * false.
 */
public final class BookSwitchListener implements HtmlViewWrapper {
    public final HomeActivity activity;

    public BookSwitchListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Boolean.FALSE.equals is also false for a null or missing value, so only an explicit false
     * hides the card; INVISIBLE keeps its space in the layout.
     */
    @Override
    public void onDataLoaded(Snapshot snapshot) {
        ((View) activity.thirdImage.getParent()).setVisibility(Boolean.FALSE.equals(snapshot.getValue(Boolean.class)) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A failed read leaves the card's visibility as it was.
     */
    @Override
    public void onCancelled(ReadError error) {
    }
}
