/*
 * Methods exposed to page JavaScript through @JavascriptInterface. WebView calls these on a
 * background thread, so each one posts a CloseRunnable to the dialog's mainHandler rather than
 * touching views itself. Both entry points close the dialog the same way and only log errors.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import app.http.AdRequestFactory;

/**
 * JavaScript bridge exposed to the web content of {@link WebPlayerDialog}.
 *
 * <p>Both {@link #onInvokeCloseClick()} and {@link #closeWebView()} post a close
 * request to the dialog's {@link WebPlayerDialog#mainHandler}.
 */
public final class WebViewJsBridge {

    public final WebPlayerDialog dialog;

    public WebViewJsBridge(WebPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @JavascriptInterface
    public void onInvokeCloseClick() {
        try {
            // If posting throws, for example when mainHandler is null, the error is logged under
            // WebPlayerDialog.TAG and the page gets no signal.
            dialog.mainHandler.post(new CloseRunnable(this, 0));
        } catch (Exception ex) {
            AdRequestFactory.logError(ex, new StringBuilder("Error when trying to close web dialog: "), WebPlayerDialog.TAG);
        }
    }

    @JavascriptInterface
    public void closeWebView() {
        try {
            dialog.mainHandler.post(new CloseRunnable(this, 1));
        } catch (Exception ex) {
            AdRequestFactory.logError(ex, new StringBuilder("Error when trying to close web dialog: "), WebPlayerDialog.TAG);
        }
    }
}
