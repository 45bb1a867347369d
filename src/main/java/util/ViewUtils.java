/*
 * Passes its arguments unchanged to AdRequestFactory.inflate and returns that result.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import app.http.AdRequestFactory;

/** The list adapters' name for AdRequestFactory.inflate. */
public final class ViewUtils {

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return AdRequestFactory.inflate(parent, layout, root, attach);
    }
}
