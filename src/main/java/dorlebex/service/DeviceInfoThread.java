/*
 * Collects device, app, screen and network attributes into a ContentValues supplied by the caller,
 * on its own thread, then hands that same map to a ParamsCallback.
 * ServiceManager.fetchDeviceParams starts it and passes whether the caller was on the main thread.
 * If it was, the callback is posted back to the main looper; otherwise it runs on this worker
 * thread. The thread fills ServiceManager.deviceHash on first use, and later runs reuse that
 * cached value. Each platform lookup sits in its own try block, so one failure keeps that value's
 * default and the remaining keys are still written.
 */
package dorlebex.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.Locale;

import app.http.AdRequestFactory;
import app.support.SdkUtils;
import common.AdUtils;
import common.AppUtils;

public final class DeviceInfoThread extends Thread {

    public final Context context;
    /**
     * True when the caller ran on the main thread; decides which thread calls onParamsReady.
     */
    public final boolean mainThread;
    /**
     * Owned by the caller and filled in place; this same instance is passed to the callback.
     */
    public final ContentValues values;
    public final ServiceManager manager;
    public final ParamsCallback callback;

    public DeviceInfoThread(ServiceManager manager, ContentValues values, Context context, boolean mainThread, ParamsCallback callback) {
        this.manager = manager;
        this.values = values;
        this.context = context;
        this.mainThread = mainThread;
        this.callback = callback;
    }

    @Override
    public final void run() {
        values.put("publisher_id", network.ApiClient.publisherId);
        values.put("package_id", manager.packageId);
        values.put("device_lang", Locale.getDefault().getLanguage());
        values.put("device_type", AdUtils.isTablet(context) ? "2" : "1");
        // The device hash is computed once and stored on the shared manager, so later runs skip
        // recomputing it.
        if (manager.deviceHash == null) {
            manager.deviceHash = AppUtils.getDeviceHash(manager.appContext);
        }
        values.put("device_hash", manager.deviceHash);
        values.put("omidpn", "kidoznet");
        values.put("omidpv", "8.9.9");
        values.put("version", "4");
        values.put("sdk_version", "4");
        values.put("actual_sdk_version", "8.9.9");
        values.put("os_type", "android");
        values.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        values.put("extension_type", Integer.valueOf(SdkUtils.maxAttempts));
        values.put("access_token", network.ApiClient.accessToken);
        String webViewVersion = "w";
        String userAgent = AppUtils.userAgent;
        // Builds the value from the Chrome token, e.g. "... Chrome/99.0.1 Mobile ..." is cut from
        // "Chrome", split on spaces to "Chrome/99.0.1", then on "/" to give "c_99.0.1"; without a
        // Chrome version the value stays "w".
        if (userAgent != null && userAgent.contains("Chrome")) {
            String[] parts = userAgent.substring(userAgent.indexOf("Chrome"), userAgent.length()).split(" ");
            if (parts != null && parts.length > 0) {
                parts = parts[0].split("/");
                if (parts != null && parts.length > 1) {
                    webViewVersion = "c_" + parts[1];
                }
            }
        }
        values.put("webview_version", webViewVersion);
        try {
            Point point = AdUtils.getScreenSize(context);
            values.put("resolution_height", Integer.valueOf(point.y));
            values.put("resolution_width", Integer.valueOf(point.x));
            double screenInches = AdUtils.getScreenInches(context);
            values.put("screen_size", Double.valueOf(screenInches));
            float density = context.getResources().getDisplayMetrics().density;
            values.put("dpi", Float.valueOf(density));
            // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size-class bits and drops the
            // other layout flags packed into screenLayout.
            values.put("screen_category", Integer.valueOf(context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK));
        } catch (Exception e) {
        }
        String appVersionName;
        // Both version strings fall back to empty when the package lookup throws; versionCode is
        // an int and is stored as text.
        String appVersionCode = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionCode = String.valueOf(packageInfo.versionCode);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
            appVersionName = "";
            AdRequestFactory.logException(e, new StringBuilder("Error when trying to get app version name and code: "), "ja.h");
        }
        values.put("app_version_code", appVersionCode);
        values.put("app_version_name", appVersionName);
        try {
            values.put("manufacturer", Build.MANUFACTURER);
            values.put("model", Build.MODEL);
        } catch (Exception e) {
        }
        // Defaults to wifi, so if connectivity cannot be read, or there is no active network and
        // getType throws on null, wifi_mode is reported as 1.
        boolean onWifi = true;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            onWifi = connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Exception e) {
            AdRequestFactory.logException(e, new StringBuilder(" "), "DORLEBEX");
        }
        if (onWifi) {
            values.put("wifi_mode", "1");
        } else {
            values.put("wifi_mode", "0");
        }
        // Falls back to "unknown" only when the lookup throws; an empty operator name is stored as
        // returned.
        String carrierName = "unknown";
        try {
            carrierName = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
        } catch (Exception e) {
            AdRequestFactory.logException(e, new StringBuilder(" "), "DORLEBEX");
        }
        values.put("carrier_name", carrierName);
        String networkType = "Unknown";
        try {
            // the network type is queried but always reported as unknown
            ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
        } catch (Exception e) {
            AdRequestFactory.logException(e, new StringBuilder(" "), "DORLEBEX");
        }
        values.put("network_type", networkType);
        // Posting to the main looper makes onParamsReady run on the thread the caller was on, not
        // on this worker thread.
        if (mainThread) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onParamsReady(values);
                }
            });
        } else if (callback != null) {
            callback.onParamsReady(values);
        }
    }
}
