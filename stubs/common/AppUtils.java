// Stand-in for the kids' ad SDK's utilities: only the members this project uses.
package common;

import android.content.Context;

public class AppUtils {
    public static String userAgent;

    public static String getDeviceHash(Context context) {
        return "";
    }
}
