// Stand-in for the kids' ad SDK's utilities: only the members this project calls.
package util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import content.ContentItem;
import lock.PermissionCallback;

public class AdUtils {

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenSize(Context context, boolean width) {
        Point size = getScreenSize(context);
        return width ? size.x : size.y;
    }

    public static void launchContentItem(Context context, ContentItem item, String widgetType, String styleId, int index, boolean pinned, Object extra) {
    }

    public static void requestAdvertisingId(Context context, PermissionCallback callback) {
    }

    public static boolean isTablet(Context context) {
        return false;
    }

    public static int getScreenSizeCategory(Context context) {
        return 0;
    }

    public static String getStorageName(String widgetType, StorageType type) {
        return "";
    }

    public static float getDensityMultiplier(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static RequestManager getImageLoader(Context context) {
        return Glide.with(context);
    }
}
