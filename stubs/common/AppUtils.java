// Stand-in for the kids' ad SDK's utilities: only the members this project uses.
package common;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class AppUtils {
    public static final AtomicInteger counter = new AtomicInteger();
    public static String userAgent;

    public static String getDeviceHash(Context context) {
        return "";
    }
}
