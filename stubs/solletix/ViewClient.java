// Stand-in for the kids' ad SDK's web view client: the platform's default behaviour.
package solletix;

import android.webkit.WebViewClient;

public class ViewClient extends WebViewClient {

    public ViewClient(Object target, int kind) {
    }
}
