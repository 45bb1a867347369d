// Stand-in for the kids' ad SDK's layout-ready callback.
package util;

public interface LayoutReadyCallback {
    void hideControls();
}
