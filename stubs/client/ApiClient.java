// Stand-in for the layout library's release visitor entry point: it visits nothing.
package client;

import android.view.View;

public final class ApiClient {
    public static String appId;
    public static String appKey;

    public static void visitView(Object visitor, View view) {
    }
}
