/*
 * Performs one WebView job for an HtmlViewWrapper, using the string in data. Mode 0 parses it as
 * JSON settings for the web view, and mode 3 runs it as script. Every other mode opens it as an
 * MP4 video URL in an external activity.
 */
package app.htmlview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class EvalRunnable implements Runnable {
    public final int mode;
    public final HtmlViewWrapper target;
    public final String data;

    public EvalRunnable(HtmlViewWrapper target, String data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    // Malformed JSON is ignored, and the current settings stay as they are.
                    target.webView.applySettings(new JSONObject(data));
                } catch (JSONException e) {
                }
                break;

            case 3:
                try {
                    if (target.webView != null) {
                        // The result arrives later at EvalCallback, which only logs it.
                        target.webView.evaluateJavascript(data, new EvalCallback(this));
                    }
                } catch (Exception ex) {
                    // fall back to loading the script as a URL
                    if (target.webView != null) {
                        // If evaluateJavascript throws, the same text is loaded as a URL instead,
                        // which runs it when it begins with javascript:.
                        target.webView.loadUrl(data);
                    }
                }
                break;

            // Modes 1 and 2 also land here. With no activity nothing happens, and when no app can
            // play the video the exception is dropped.
            default:
                if (target.focusedActivityRef != null && target.focusedActivityRef.get() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(data), "video/mp4");
                    try {
                        target.focusedActivityRef.get().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
                break;
        }
    }
}
