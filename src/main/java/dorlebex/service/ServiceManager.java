/*
 * A process-wide service client holding the app's package id, application context and cached
 * device hash. getInstance creates the single instance on first use. Constructing it installs an
 * accept-all CookieManager as the process default CookieHandler. fetchDeviceParams hands parameter
 * collection to a DeviceInfoThread, and sendEvent posts a URL-encoded event log on the calling
 * thread.
 */
package dorlebex.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;

import app.ads2.SdkBootstrap;
import common.Logger;
import events.EventsResponseHandler;
import network.ApiClient;

public final class ServiceManager extends ServiceClient {

    public static ServiceManager instance;

    public boolean initialized;
    public final String packageId;
    public String deviceHash = null;
    public final Context appContext;
    public SharedPreferences prefs;

    public static ServiceManager getInstance(Context context) {
        // The first caller's context fixes packageId and appContext for the process; contexts
        // passed later are ignored.
        if (instance == null) {
            instance = new ServiceManager(context);
        }
        return instance;
    }

    public ServiceManager(Context context) {
        initialized = false;
        CookieManager manager = new CookieManager();
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(manager);
        boolean bootstrapped = SdkBootstrap.initialized;
        prefs = null;
        packageId = context.getPackageName();
        // Keeping the application context stops the singleton from holding on to an Activity.
        appContext = context.getApplicationContext();
    }

    public final void fetchDeviceParams(Context context, ContentValues values, ParamsCallback callback) {
        boolean onMainThread;
        // Looper.isCurrentThread exists only from API 23; older versions compare thread objects,
        // which gives the same answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onMainThread = Looper.getMainLooper().isCurrentThread();
        } else {
            onMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        }
        new DeviceInfoThread(this, values, context, onMainThread, callback).start();
    }

    //Send Event
    public static void sendEvent(String eventParams) {
        ContentValues params = new ContentValues();
        params.put("methodName", "SendDorlebexEventsToServer");
        try {
            // The event JSON is URL-encoded as UTF-8 before it becomes a form value. The post runs
            // synchronously on the caller's thread. An encoding or network error is logged and
            // skips the response handler.
            params.put("DorlebexEventsLogAsJson", URLEncoder.encode(eventParams, "UTF-8"));
            params.put("resFormat", "JSON");

            String response = ApiClient.postRequest("https://analytics.dorlebex.net/parents/DorlebexRestMobile.php", params);
            if (response != null) {
              EventsResponseHandler.handle(response);
            }
        } catch (Exception e) {
            Logger.logError(" \n IO Exception On Event send request! \n" + e.getMessage());
        }
    }
}
