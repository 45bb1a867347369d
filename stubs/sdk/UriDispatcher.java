// Stand-in for the ad SDK's content-provider proxy.
package sdk;

import android.net.Uri;

public interface UriDispatcher {
    String getType(Uri uri);
}
