// Stand-in for the kids' ad SDK's utilities: only the members this project calls.
package util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class AppUtils {
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static final AtomicInteger nextGeneratedId = new AtomicInteger();
    public static String userAgent;

    public static Point getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static String getDeviceHash(Context context) {
        return "";
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
