/*
 * Holds process-wide SDK settings and starts validation. A static initializer reads an attempt
 * limit from a bundled resource. validateSDK copies the stored app id and key into the API client,
 * then asks the service manager to fetch device parameters tagged with the method name initSDK.
 * The result reaches an InitCallback through a MultiHolder. Any exception is logged and turned
 * into a close event on the event dispatcher, so appId and appKey must be set before validateSDK
 * is called.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;

import dorlebex.service.ServiceManager;

import app.support.SdkUtils;

import java.io.BufferedInputStream;
import java.io.InputStream;

import bus.EventDispatcher;

import app.http.MultiHolder;

import ads.AdService;

import events.CloseEvent;

import res.ResourceIds;

import common.Logger;

import common.AdProvider;

import registry.AdRegistry;

import client.ApiClient;

import startup.InitCallback;

public abstract class SdkBootstrap {
    public static boolean initialized;
    public static Context appContext;
    public static String appId;
    public static String appKey;
    public static AdService adService;

    public static void validateSDK(Context context, String param) {
        Logger.debug("d", "validateSDK");
        // This start time is handed to InitCallback together with the context and param.
        long executionTime = System.currentTimeMillis();
        
        try {
            // With a null context the call does nothing, and no close event is sent.
            if (context != null) {
               
                AdProvider adProvider = AdRegistry.instance.getProvider();
                if (adProvider != null) {
                    adProvider.onValidate();
                }

                ServiceManager sm = ServiceManager.getInstance(context);
                ApiClient.appId = appId;
                ApiClient.appKey = appKey;
                // Clears the manager's initialized flag before the fetch, then looks the manager
                // up again for the request.
                sm.initialized = false;
                 sm = ServiceManager.getInstance(context);
                final InitCallback initListener = new InitCallback(context, param, executionTime);
                ContentValues cv = new ContentValues();
                cv.put("method_name", "initSDK");
                sm.fetchDeviceParams(context, cv, new MultiHolder(sm, context, initListener, 21, 0));
                
            }
        } catch (Exception e) {
            Logger.error("d", "Error when trying to validateSDK: " + e.getMessage());
            CloseEvent closeaEvent = new CloseEvent(4);
            EventDispatcher.getInstance().dispatch(closeaEvent);
        }
    }

    static {
        try {
            InputStream stream = SdkBootstrap.class.getClassLoader().getResourceAsStream("build_properties.txt");
            if (stream != null) {
                String text = ResourceIds.readText(new BufferedInputStream(stream));
                // The resource text must be a plain integer. A read or parse failure falls into
                // the catch, which sets maxAttempts to 1. A missing resource leaves maxAttempts as
                // it was.
                SdkUtils.maxAttempts = Integer.parseInt(text);
            }
        } catch (Exception e) {
            SdkUtils.maxAttempts = 1;
        }
    }
}
