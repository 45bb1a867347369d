/*
 * Callback that reports whether a web view has become visible or hidden.
 */
package app.webview;

public interface WebViewVisibilityListener {
   public void onVisibilityChanged(boolean visible);
}
