// Stand-in for the kids' ad SDK's layout listener: it does nothing.
package utils;

import android.view.View;
import android.view.ViewTreeObserver;

import util.LayoutReadyCallback;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public GlobalLayoutListener(View view, LayoutReadyCallback callback) {
    }

    @Override
    public void onGlobalLayout() {
    }
}
