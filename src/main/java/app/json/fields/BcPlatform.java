/*
 * Works as a database value listener. onDataLoaded reads the snapshot as a String; for kind 0 it
 * writes that value into the static type or contentType field of every topic activity, so later
 * screens all see one shared setting, and any other kind only logs it. The static factory builds
 * an instance with kind -1 that carries an options array. isAvailable probes the class path for
 * the Bouncy Castle JSSE provider.
 */
package app.json.fields;

import android.util.Log;

import com.obdafen.tytnotlari.BiyolojiActivity;
import com.obdafen.tytnotlari.CografyaActivity;
import com.obdafen.tytnotlari.DinActivity;
import com.obdafen.tytnotlari.FelsefeActivity;
import com.obdafen.tytnotlari.FizikActivity;
import com.obdafen.tytnotlari.GeometriActivity;
import com.obdafen.tytnotlari.KimyaActivity;
import com.obdafen.tytnotlari.MainActivity2;
import com.obdafen.tytnotlari.MatActivity;
import com.obdafen.tytnotlari.TarihActivity;
import com.obdafen.tytnotlari.Turkce;

import database.HtmlViewWrapper;
import database.ReadError;
import database.Snapshot;

/**
 * Value listener for the splash's ad settings: kind 0 copies "type" into the topic pages, kind 1
 * reads "adRewarded". The static members serve the TLS and option code that shares this class.
 */
public final class BcPlatform implements HtmlViewWrapper {
    public final int kind;
    /**
     * Set only by of(); instances made through the constructor keep it null.
     */
    public Object[] options;

    public BcPlatform(int kind) {
        this.kind = kind;
    }

    public static BcPlatform of(Object[] options) {
        // With kind -1, an instance used as a listener would take the logging-only branch.
        BcPlatform platform = new BcPlatform(-1);
        platform.options = options;
        return platform;
    }

    public static boolean isAvailable() {
        // The class is looked up by name, so its absence shows up as ClassNotFoundException and
        // the method returns false instead of throwing.
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDataLoaded(Snapshot snapshot) {
        // One String value is read and then copied to all eleven static fields below, so every
        // topic screen shares the same setting.
        String value = snapshot.getValue(String.class);
        if (kind == 0) {
            BiyolojiActivity.type = value;
            CografyaActivity.type = value;
            DinActivity.type = value;
            FelsefeActivity.type = value;
            FizikActivity.type = value;
            GeometriActivity.type = value;
            TarihActivity.type = value;
            Turkce.type = value;
            KimyaActivity.contentType = value;
            MainActivity2.contentType = value;
            MatActivity.contentType = value;
            Log.d("Firebase", "Ad type" + value);
        } else {
            Log.d("Firebase", "Admob rewarded" + value);
        }
    }

    @Override
    public void onCancelled(ReadError error) {
        // A cancelled read only logs a warning; the static fields keep whatever they held before.
        Log.w("Firebase", "Failed to read value.", error.toException());
    }
}
