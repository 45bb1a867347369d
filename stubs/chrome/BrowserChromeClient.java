// Stand-in for the kids' ad SDK's browser chrome client: the platform's default behaviour.
package chrome;

import android.webkit.WebChromeClient;

public class BrowserChromeClient extends WebChromeClient {
}
