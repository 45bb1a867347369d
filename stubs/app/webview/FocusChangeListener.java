// Stand-in for the kids' ad SDK's web view focus listener.
package app.webview;

public interface FocusChangeListener {
    void setFocused(boolean focused);
}
