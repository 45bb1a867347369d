package app.http;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;

/** Shared helpers: a plain ad request under the three names the screens use, row inflation, and error logging. */
public final class AdRequestFactory {

    public static AdRequest create() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest buildRequest() {
        return create();
    }

    public static AdRequest createRequest() {
        return create();
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void logException(Exception e, StringBuilder message, String tag) {
        Log.e(tag, message.append(e.getMessage()).toString());
    }
}
