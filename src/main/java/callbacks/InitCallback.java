/*
 * Holds an activity and a kind. The database callbacks cast activity to SonucActivity, so only an
 * instance built around that screen may be registered as the value listener.
 */
package callbacks;

import android.app.Activity;

import com.obdafen.tytnotlari.Cekilis.SonucActivity;

import database.HtmlViewWrapper;
import database.ReadError;
import database.Snapshot;

/**
 * One callback class for two roles, picked by kind: 16 is the raffle's ad SDK init callback, 17
 * is the result page's value listener on "cekilisdetay", which shows the text it reads.
 */
public final class InitCallback implements callback.InitCallback, HtmlViewWrapper {
    public final Activity activity;
    public final int kind;

    public InitCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The value is read as a String and placed directly into the sonuc text view.
     */
    @Override
    public void onDataLoaded(Snapshot snapshot) {
        ((SonucActivity) activity).sonuc.setText(snapshot.getValue(String.class));
    }

    /**
     * A cancelled read leaves the result text as it was.
     */
    @Override
    public void onCancelled(ReadError error) {
    }
}
