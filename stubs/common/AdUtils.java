// Stand-in for the kids' ad SDK's utilities: only the members this project calls.
package common;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class AdUtils {

    public static boolean isTablet(Context context) {
        return false;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static double getScreenInches(Context context) {
        return 0;
    }
}
