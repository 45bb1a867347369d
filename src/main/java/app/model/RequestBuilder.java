/*
 * Bundles several unrelated request setups behind six untyped Object fields whose meaning depends
 * on the constructor used, so each method works only on an instance built by the matching
 * constructor. The ServiceManager constructor feeds onParamsReady, which signs content values and
 * starts a waterfall request. The AppInstance constructor feeds populateBundle and sendMessage,
 * which fill a messaging RPC bundle and send it. The setters, getAutoMetadata and build act as a
 * transport-event builder that checks required fields before constructing the event.
 */
package app.model;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.n;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import auth.TokenProvider;
import auth.TokenResult;
import auth.TokenService;
import common.ApiClient;
import common.AppInstance;
import config.RequestOptions;
import ads.consent.ConsentSettings;
import crypto.Hasher;
import device.AppUtils;
import diag.Logger;
import heartbeat.HeartbeatController;
import heartbeat.HeartbeatInfo;
import inject.LazyProvider;
import app.install.InstallationStore;
import logtype.LogTypes;
import messaging.AppMetadata;
import messaging.TaskExecutor;
import platform.ClientInfo;
import dorlebex.service.ParamsCallback;
import dorlebex.service.RequestType;
import dorlebex.service.ResultCallback;
import dorlebex.service.ServiceManager;
import text.StringPair;
import transport.EventPayload;
import transport.TransportEvent;
import util.StringUtils;
import visibility.ViewState;

public final class RequestBuilder implements ParamsCallback {
    /**
     * Each method casts these fields to the types it expects; for example autoMetadata is a Map
     * for the builder methods, the isRewarded string in onParamsReady and an AppMetadata in
     * populateBundle.
     */
    public Object autoMetadata;
    public Object eventMillis;
    public Object method;
    public Object options;
    public Object payload;
    public Object uptimeMillis;

    /**
     * Mode 2 leaves autoMetadata null, so addToList, putMetadata and build fail until a map is
     * supplied; any other mode starts with an empty map.
     */
    public RequestBuilder(int mode) {
        if (mode != 2) {
            this.autoMetadata = new HashMap();
        }
    }

    /**
     * Keeps a list per key and creates it on first use, so adding "a" then "b" under "k" gives k
     * -> [a, b]; duplicate values are kept.
     */
    public final void addToList(String key, String value) {
        if (!((Map) this.autoMetadata).containsKey(key)) {
            ((Map) this.autoMetadata).put(key, new ArrayList());
        }
        ((List) ((Map) this.autoMetadata).get(key)).add(value);
    }

    public final void setFingerprint(String value) {
        this.payload = Url.parse(value);
    }

    /**
     * Needs the ServiceManager constructor: method, options and autoMetadata hold the three signed
     * strings, payload is the Activity used as Context, and eventMillis is passed on as the
     * ResultCallback.
     */
    @Override
    public final void onParamsReady(ContentValues contentValues) {
        contentValues.put("style_id", (String) this.method);
        contentValues.put("widget_type", (String) this.options);
        contentValues.put("is_rewarded", (String) this.autoMetadata);
        // Timestamp in whole seconds, e.g. 5999 ms gives 5; the same value goes into "ts" and is
        // appended again after the values below.
        long seconds = System.currentTimeMillis() / 1000;
        contentValues.put("ts", Long.valueOf(seconds));
        String salt = ApiClient.hashSalt;
        // Sorting the keys makes the signed string independent of ContentValues iteration order;
        // with keys ts and style_id, the style_id value comes first.
        Set<String> keySet = contentValues.keySet();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(keySet);
        Collections.sort(arrayList);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(contentValues.getAsString((String) arrayList.get(i)));
        }
        // The hash input is the values in key order, then the seconds, then the salt; hash and
        // User-Agent are added afterwards, so neither is part of what is hashed.
        sb.append(seconds);
        sb.append(salt);
        contentValues.put("hash", Hasher.hash(sb.toString()));
        contentValues.put("User-Agent", AppUtils.userAgent);
        ServiceManager manager = (ServiceManager) this.uptimeMillis;
        // The manager's prefs field is set before the request starts.
        manager.prefs = ((Context) this.payload).getApplicationContext().getSharedPreferences("LOCAL_ENV_SHARED_PREFS_NAME", Context.MODE_PRIVATE);
        manager.prefs.getString("WATERFALL_URL_KEY", null);
        // Sends the signed values to the waterfall endpoint on ApiClient.host and passes along the
        // manager's initialized flag.
        manager.startRequest((Context) this.payload, "https://" + ApiClient.host + "/api/waterfall", RequestType.LOAD_WATERFALL, contentValues, 1, (ResultCallback) this.eventMillis, manager.initialized);
    }

    public final void putMetadata(String key, String value) {
        getAutoMetadata().put(key, value);
    }

    /**
     * Sets method to GET and clears uptimeMillis, so a later build fails unless uptimeMillis is
     * set again.
     */
    public final void reset() {
        this.method = "GET";
        this.uptimeMillis = null;
    }

    /**
     * Collects every missing required property name with a leading space, so a missing
     * transportName and eventMillis give "Missing required properties: transportName eventMillis";
     * options is passed through unchecked and may be null.
     */
    public final TransportEvent build() {
        String str = "";
        if (((String) this.method) == null) {
            str = " transportName";
        }
        if (((EventPayload) this.payload) == null) {
            str = str.concat(" encodedPayload");
        }
        if (((Long) this.eventMillis) == null) {
            str = StringUtils.concat(str, " eventMillis");
        }
        if (((Long) this.uptimeMillis) == null) {
            str = StringUtils.concat(str, " uptimeMillis");
        }
        if (((Map) this.autoMetadata) == null) {
            str = StringUtils.concat(str, " autoMetadata");
        }
        if (str.isEmpty()) {
            return new TransportEvent((String) this.method, (Integer) this.options, (EventPayload) this.payload, (Long) this.eventMillis, (Long) this.uptimeMillis, (Map) this.autoMetadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final Task handleResult(Task task) {
        return task.continueWith(new TaskExecutor(3), new androidx.constraintlayout.core.state.a_2(this, 27));
    }

    /**
     * Unlike a plain field read, this fails fast with IllegalStateException when the map was never
     * set.
     */
    public final Map getAutoMetadata() {
        Object obj = this.autoMetadata;
        if (((Map) obj) != null) {
            return (Map) obj;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    /**
     * Needs the AppInstance constructor: options is the app, autoMetadata the AppMetadata,
     * uptimeMillis the token provider, and eventMillis and method the lazy heartbeat and
     * client-info providers. Blocks the calling thread while waiting on the token and id tasks.
     */
    public final void populateBundle(String sender, String scope, Bundle bundle) throws InterruptedException, ExecutionException {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);
        AppInstance app = (AppInstance) this.options;
        app.ensureValid();
        bundle.putString("gmp_app_id", app.options.appId);
        AppMetadata metadata = (AppMetadata) this.autoMetadata;
        int versionCode = 0;
        synchronized (metadata) {
            // The GMS version code is cached on metadata under its lock, and only a non-zero code
            // is stored, so a missing package sends "0" now and is looked up again on the next
            // call.
            if (metadata.gmsVersionCode == 0) {
                PackageInfo info = metadata.getPackageInfo("com.google.android.gms");
                if (!(info == null || (versionCode = info.versionCode) == 0)) {
                    metadata.gmsVersionCode = versionCode;
                }
            }
            versionCode = metadata.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(versionCode));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", metadata.getAppVersionCode());
        bundle.putString("app_ver_name", metadata.getAppVersionName());
        app.ensureValid();
        String appName = app.name;
        String nameHash = "[HASH-ERROR]";
        try {
            // SHA-1 of the app name, Base64-encoded with flags 11 (URL_SAFE, NO_WRAP, NO_PADDING);
            // if SHA-1 is unavailable, the "[HASH-ERROR]" marker is sent instead.
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException ignored) {
        }
        bundle.putString("firebase-app-name-hash", nameHash);
        // A failed or empty auth token only logs and leaves the header out, but a failure while
        // waiting for the id below propagates to the caller.
        try {
            String token = ((TokenResult) Tasks.await(((TokenService) ((TokenProvider) this.uptimeMillis)).getToken())).token;
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        bundle.putString("appid", (String) Tasks.await(((TokenService) ((TokenProvider) this.uptimeMillis)).getId()));
        bundle.putString("cliv", "fcm-23.1.0");
        HeartbeatInfo heartbeatInfo = (HeartbeatInfo) ((LazyProvider) this.eventMillis).get();
        ClientInfo clientInfo = (ClientInfo) ((LazyProvider) this.method).get();
        // Both client headers are added only when both providers return a value and the log type
        // is not 1.
        if (heartbeatInfo != null && clientInfo != null) {
            int logType = ((HeartbeatController) heartbeatInfo).getLogType();
            if (logType != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(LogTypes.toCode(logType)));
                bundle.putString("Firebase-Client", clientInfo.getUserAgent());
            }
        }
    }

    /**
     * Rejects null with NullPointerException, so build reports encodedPayload missing only if this
     * was never called.
     */
    public final void setPayload(EventPayload payload) {
        if (payload != null) {
            this.payload = payload;
            return;
        }
        throw new NullPointerException("Null encodedPayload");
    }

    /**
     * Rejects null, so build's transportName check fails only when no name was ever set.
     */
    public final void setTransportName(String transportName) {
        if (transportName != null) {
            this.method = transportName;
            return;
        }
        throw new NullPointerException("Null transportName");
    }

    /**
     * Interruptions and execution failures while filling the bundle become a failed Task instead
     * of an exception; otherwise the bundle goes out through the Rpc created by the AppInstance
     * constructor.
     */
    public final Task sendMessage(String sender, String scope, Bundle bundle) {
        try {
            populateBundle(sender, scope, bundle);
            return ((Rpc) this.payload).send(bundle);
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Takes stats, entries and settings from the store, and copies method, eventMillis and options
     * from the store's target, which must itself be a RequestBuilder.
     */
    public RequestBuilder(InstallationStore store) {
        this.payload = store.getStats();
        this.method = (String) ((RequestBuilder) store.getTarget()).method;
        this.autoMetadata = store.getEntries();
        this.eventMillis = ((RequestBuilder) store.getTarget()).eventMillis;
        this.uptimeMillis = store.getSettings();
        this.options = (RequestOptions) ((RequestBuilder) store.getTarget()).options;
    }

    /**
     * Sets up lookup state with a ".ttf" extension; assets come from the host view's context, and
     * when the callback is not a View, eventMillis stays null after a warning.
     */
    public RequestBuilder(Drawable.Callback callback) {
        this.options = new StringPair();
        this.autoMetadata = new HashMap();
        this.payload = new HashMap();
        this.method = ".ttf";
        this.uptimeMillis = null;
        if (callback instanceof View) {
            this.eventMillis = ((View) callback).getContext().getAssets();
            return;
        }
        Logger.warning("LottieDrawable must be inside of a view for images to work.");
        this.eventMillis = null;
    }

    /**
     * Stores the arguments for onParamsReady: styleId, widgetType and isRewarded become the first
     * three signed values, and activity serves as the Context.
     */
    public RequestBuilder(ServiceManager serviceManager, String styleId, String widgetType, String isRewarded, Activity activity, ConsentSettings consentSettings) {
        this.uptimeMillis = serviceManager;
        this.method = styleId;
        this.options = widgetType;
        this.autoMetadata = isRewarded;
        this.payload = activity;
        this.eventMillis = consentSettings;
    }

    /**
     * ensureValid runs before app.context is read to create the Rpc that sendMessage uses.
     */
    public RequestBuilder(AppInstance app, AppMetadata metadata, LazyProvider clientInfoProvider, LazyProvider heartbeatProvider, TokenProvider tokenProvider) {
        app.ensureValid();
        Rpc rpc = new Rpc(app.context);
        this.options = app;
        this.autoMetadata = metadata;
        this.payload = rpc;
        this.method = clientInfoProvider;
        this.eventMillis = heartbeatProvider;
        this.uptimeMillis = tokenProvider;
    }

    /**
     * Starts in ViewState.UNKNOWN and caches the view's tree observer; the registered listener
     * receives the view's attach and detach events.
     */
    public RequestBuilder(View view) {
        this.uptimeMillis = ViewState.UNKNOWN;
        this.options = view;
        this.autoMetadata = view.getViewTreeObserver();
        view.addOnAttachStateChangeListener(new n(this, 1));
    }
}
