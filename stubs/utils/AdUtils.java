// Stand-in for the kids' ad SDK's utilities: only the members this project calls.
package utils;

import android.content.Context;
import android.util.DisplayMetrics;

import content.ContentItem;

public class AdUtils {

    public static int getScreenDimension(Context context, boolean width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width ? metrics.widthPixels : metrics.heightPixels;
    }

    public static void openItem(Object context, ContentItem item, String advertiserId, String itemId, int index, boolean pinned, String extra) {
    }

    public static String getPrefsName(String widgetType, StorageType type) {
        return "";
    }
}
