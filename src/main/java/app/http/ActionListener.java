/*
 * Each method casts target to the type its own role needs. An instance must therefore only be
 * registered for the role that matches the object it was built around.
 */
package app.http;

import android.view.View;

import com.obdafen.tytnotlari.HomeActivity;

import database.HtmlViewWrapper;
import database.ReadError;
import database.Snapshot;
import solletix.DialogCallback;
import util.LayoutReadyCallback;

/**
 * One listener class for several roles, picked by kind: 12 is Home's "cekonoff" value listener,
 * which shows the raffle card (its image and caption) unless the switch is false; 29 answers the
 * parental gate of an HTML view; 25 is a dialog's layout callback.
 */
public final class ActionListener implements HtmlViewWrapper, DialogCallback, LayoutReadyCallback {
    public final Object target;
    public final int kind;

    public ActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Only an explicit false hides the card. A null or missing Boolean fails the equals test and
     * leaves it VISIBLE, and INVISIBLE keeps the card's space in the layout.
     */
    @Override
    public void onDataLoaded(Snapshot snapshot) {
        ((View) ((HomeActivity) target).secondImage.getParent()).setVisibility(Boolean.FALSE.equals(snapshot.getValue(Boolean.class)) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A failed read changes nothing, and the card keeps its current visibility.
     */
    @Override
    public void onCancelled(ReadError error) {
    }

    /**
     * The success flag is not passed on; updateSolleTixState runs whatever the answer was.
     */
    @Override
    public void onAnswer(boolean success) {
        ((app.htmlview.HtmlViewWrapper) target).updateSolleTixState();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void hideControls() {
    }
}
