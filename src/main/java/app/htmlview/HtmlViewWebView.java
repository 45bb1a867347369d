/*
 * A WebView set up to show HTML widget content, with scrolling and zoom turned off. The
 * constructor calls setup, which creates the RequestBuilder once and sets scroll bars, focus,
 * background and WebSettings. It then picks a layout algorithm from the settings preferences.
 * applySettings can be called again later with a JSON object to change a fixed set of settings.
 * Any key the object lacks falls back to its default, so each call also resets the settings the
 * object does not name.
 */
package app.htmlview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import app.model.RequestBuilder;
import app.support.SdkUtils;
import app.webview.WebViewVisibilityListener;

public final class HtmlViewWebView extends WebView {
    /**
     * Created on the first setup call and kept on later calls.
     */
    public RequestBuilder controller;
    public WebViewVisibilityListener visibilityListener;

    public HtmlViewWebView(Context context) {
        super(context);

        try {
            setup(context);
        } catch (Exception ex) {
            Log.d("a", "HtmlFiveWebView | Constructor | Exception: " + ex.getLocalizedMessage());
        }

        // Set again after setup, so mixed content stays blocked even when setup threw partway
        // through.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setWebViewVisibilityListener(WebViewVisibilityListener webViewVisibilityListener) {
        visibilityListener = webViewVisibilityListener;
    }

    @Override public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Returning false and ignoring the deltas means no over-scroll is ever applied.
     */
    @Override public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }

    // Scrolling of the content is disabled.
    @Override public final void computeScroll() {
    }

    /**
     * Ignoring scrollTo keeps the content at its current position, whatever calls it.
     */
    @Override public final void scrollTo(int x, int y) {
    }

    public final void setup(Context context) {
        if (controller == null) {
            controller = new RequestBuilder(this);
            controller.payload = new com.google.gson.internal.bind.n(this, 6);
        }

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Remote debugging of web contents follows SdkUtils.verboseEnabled. This flag applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(SdkUtils.verboseEnabled);

        setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // An alpha of 1 out of 255 makes the view almost, but not fully, transparent.
        setBackgroundColor(Color.argb(1, 0, 0, 0));
        setFocusableInTouchMode(true);
        setFocusable(true);
        // The animation cache is enabled only below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setAnimationCacheEnabled(true);
        }

        setBackground(null);
        getRootView().setBackground(null);

        getSettings().setDatabaseEnabled(true);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);
        getSettings().setGeolocationDatabasePath(context.getFilesDir().toString());
        getSettings().setAllowContentAccess(false);
        getSettings().setDefaultTextEncodingName("utf-8");
        getSettings().setGeolocationEnabled(true);
        getSettings().setSupportMultipleWindows(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setBlockNetworkImage(false);

        // This preferences file decides the layout algorithm at the end of setup.
        final SharedPreferences pref = context.getSharedPreferences("settings", Activity.MODE_PRIVATE);

        // Applying an empty object sets every default that applySettings knows. The explicit calls
        // below repeat those same values.
        this.applySettings(new JSONObject());

        this.getSettings().setMediaPlaybackRequiresUserGesture(false);

        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setAllowFileAccess(true);
        this.getSettings().setSupportZoom(false);
        this.getSettings().setAllowFileAccessFromFileURLs(false);
        this.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.getSettings().setSaveFormData(false);
        this.getSettings().setLoadWithOverviewMode(false);
        this.getSettings().setUseWideViewPort(false);
        this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // This choice replaces the SINGLE_COLUMN algorithm set earlier. With textreflow on,
        // NARROW_COLUMNS is used; otherwise TEXT_AUTOSIZING is tried, falling back to NORMAL when
        // the platform rejects it.
        if (pref.getBoolean("textreflow", false)) {
            getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        } else {
            try {
                getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } catch (IllegalArgumentException e) {
                getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
        }
    }

    /**
     * Each setting reads its own key with a default, so missing keys take that default. For
     * example, {"setZoomSupport":true} turns zoom on while every other setting returns to its
     * default.
     */
    public final void applySettings(JSONObject settings) {

        getSettings().setMediaPlaybackRequiresUserGesture(settings.optBoolean("setMediaPlaybackRequiersGesture", false));
        getSettings().setDomStorageEnabled(settings.optBoolean("setDomStorageEnabled", true));
        getSettings().setAllowFileAccess(settings.optBoolean("setAllowFileAccess", true));
        getSettings().setSupportZoom(settings.optBoolean("setZoomSupport", false));
        getSettings().setAllowFileAccessFromFileURLs(settings.optBoolean("setAllowFileAccessFromFileUrls", false));

        getSettings().setAllowUniversalAccessFromFileURLs(settings.optBoolean("setAllowUniversalAccessFromFileURLs", false));

        // Hardware layering is the default, and only an explicit false selects a software layer.
        if (settings.optBoolean("setHardwareAcceleration", true)) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        getSettings().setSaveFormData(settings.optBoolean("setSaveFormData", false));
        getSettings().setLoadWithOverviewMode(settings.optBoolean("setLoadWithOverviewMode", false));
        getSettings().setUseWideViewPort(settings.optBoolean("setUseWideViewPort", false));
        // The cache mode is passed through as a raw int, so the JSON must hold one of the
        // WebSettings cache constants. The default is LOAD_NO_CACHE.
        getSettings().setCacheMode(settings.optInt("setCacheMode", WebSettings.LOAD_NO_CACHE));

        if (settings.has("setBackgroundColor")) {
            try {
            	setBackgroundColor(Color.argb(1, 0, 0, 0));
            } catch (Exception e) {
            }
        }
        
        setBackgroundColor(Color.argb(1, 0, 0, 0));
    }
}
