// Stand-in for the kids' ad SDK's web view listener: it does nothing.
package callbacks;

import app.webview.ExternalAppListener;
import app.webview.WebViewVisibilityListener;

public class CallbackAdapter implements WebViewVisibilityListener, ExternalAppListener {

    public CallbackAdapter(Object target, int kind) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }
}
