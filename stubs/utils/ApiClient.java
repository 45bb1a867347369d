// Stand-in for the ad SDK's resource and manifest lookups: nothing is found, so each gives 0, "" or the default passed.
package utils;

import android.content.Context;

public class ApiClient {

    public static boolean loggingEnabled;

    public static int getLayoutId(Context context, String name) {
        return 0;
    }

    public static int getViewId(Context context, String name) {
        return 0;
    }

    public static int getResourceId(Context context, String name, String type) {
        return 0;
    }

    public static String getString(Context context, String name) {
        return "";
    }

    public static String getStringRes(Context context, String name) {
        return "";
    }

    public static String getAppVersion(Context context) {
        return "";
    }

    public static String getMetaData(Context context, String key, String defaultValue) {
        return defaultValue;
    }

    public static String getMetaString(Context context, String key, String defaultValue) {
        return defaultValue;
    }

    public static boolean getMetaBoolean(Context context, String key, boolean defaultValue) {
        return defaultValue;
    }

    public static boolean getBooleanFlag(Context context, String key, boolean defaultValue) {
        return defaultValue;
    }
}
