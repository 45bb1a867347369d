// Stand-in for the kids' ad SDK's full-screen video chrome client: only the members this project uses.
package ads.web;

import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;

import app.webview.BrowserWebView;

public class FullScreenChromeClient extends WebChromeClient {
    public Window window;

    public FullScreenChromeClient(RelativeLayout content, ViewGroup fullScreenParent, BrowserWebView webView, Window window) {
        this.window = window;
    }
}
