// Stand-in for the kids' ad SDK's utilities: only the members this project calls.
package utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

public class AppUtils {

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenSize(Context context, boolean width) {
        Point size = getScreenSize(context);
        return width ? size.x : size.y;
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static boolean isTablet(Context context) {
        return false;
    }
}
