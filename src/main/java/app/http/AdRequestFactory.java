/*
 * Static helpers with no state. The three request methods all return a fresh AdRequest with
 * default settings, and the three logging methods all append the exception message to the caller's
 * builder and log the result as an error under the given tag.
 */
package app.http;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;

import org.json.JSONObject;

import parsing.Template;
import templates.TemplateProvider;

/** Shared helpers: a plain ad request and error logging, each under the names its callers use, and row inflation. */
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

    /**
     * parent only supplies the Context for the inflater; root and attach go straight to
     * LayoutInflater.inflate.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /**
     * The builder is changed in place, so it keeps the appended message after the call. A null
     * exception message appends the text "null".
     */
    public static void logException(Exception e, StringBuilder message, String tag) {
        Log.e(tag, message.append(e.getMessage()).toString());
    }

    public static void logFailure(Exception e, StringBuilder message, String tag) {
        logException(e, message, tag);
    }

    public static void logError(Exception e, StringBuilder message, String tag) {
        logException(e, message, tag);
    }

    /**
     * Returns the number as decimal text; for example, 3 gives "3".
     */
    public static String stateName(int state) {
        return String.valueOf(state);
    }

    /**
     * The template comes straight from provider.get with the id. What comes back for an unknown id
     * is up to the provider.
     */
    public static Template requireTemplate(TemplateProvider provider, String templateId, JSONObject json) {
        return provider.get(templateId);
    }
}
