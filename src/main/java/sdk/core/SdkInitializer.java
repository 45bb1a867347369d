/*
 * Starts the ad SDK from an Activity: stores the activity and application on the shared helper,
 * reads manifest metadata, sets up analytics with super properties and automatic event tracking,
 * then calls helper.m. Everything after the first statement runs only while helper.f is null, and
 * helper.f is set right away, so later calls only set helper.e. Analytics setup is further gated
 * by the static DataAnalytics.initialized flag and AnalyticsHolder.instance, which other classes
 * share. The time server is published before the analytics instance is created, and super
 * properties are registered before auto-tracking is configured.
 */
package sdk.core;

import analytics.EventType;
import analytics.ProcessTracker;
import analytics.ThinkingAnalytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import callback.InitCallback;

import com.yodo1.mas.helper.Yodo1MasHelper;

import config.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import logging.SdkLogger;

import app.util.NtpSync;

import org.json.JSONObject;

import state.AnalyticsHolder;

import ads.consent.ActionRunnable;

import tracking.DataAnalytics;

public final class SdkInitializer {

    public static SdkInitializer instance = null;

    /**
     * 初始化SDK
     */
    public static void init(Activity activity, InitCallback callback) {
        // Set before the null check, so this runs on every call, including repeat calls that skip
        // the rest.
        Yodo1MasHelper.f().e = true;
        Yodo1MasHelper helper = Yodo1MasHelper.f();
        // helper.f is filled with the activity on the next line, so this branch runs at most once
        // unless something clears helper.f again.
        if (helper.f == null) {
            helper.f = activity;
            // An application already stored on the helper is kept; it is filled in from the
            // activity only when absent.
            if (helper.g == null) {
                helper.g = activity.getApplication();
            }
            // runOnUiThread runs the task at once when called on the UI thread and queues it
            // otherwise, so its timing relative to the steps below depends on the calling thread.
            activity.runOnUiThread(new ActionRunnable(helper, 0));
            ApiClient.getMetaBoolean(activity, "com.yodo1.mas.verbose_logging", true);
            SdkLogger.debug = helper.d();
            // Static flag that is set at the end of this block, so later calls skip analytics
            // setup, even calls made from another activity.
            if (!DataAnalytics.initialized) {
                // Manifest flag that selects which of the two analytics app IDs is used further
                // down.
                boolean isDebug = ApiClient.getMetaBoolean(activity, "com.yodo1.mas.data_analytics.DEBUG", false);
                JSONObject superProperties;
                // Any exception while building the properties discards all of them
                // (superProperties becomes null), so analytics still starts, just without super
                // properties.
                try {
                    superProperties = new JSONObject();
                    superProperties.put("gameKey", "YOUR_GAME_KEY");
                    StringBuilder bundleId = new StringBuilder();
                    String packageName = "";
                    try {
                        // If the package name cannot be read it stays empty, and setup carries on.
                        packageName = activity.getApplicationContext().getPackageName();
                    } catch (Exception e) {}
                    // Ends up equal to the package name, or to an empty string if reading it
                    // failed.
                    superProperties.put("gameBundleId", bundleId.append(packageName).append("").toString());
                    superProperties.put("sdkType", ApiClient.getMetaString(activity, "MAS_SDK_TYPE", "mas_sdk"));
                    superProperties.put("sdkVersion", ApiClient.getMetaString(activity, "MAS_SDK_VERSION_NAME", ""));
                    superProperties.put("publishChannelCode", ApiClient.getMetaString(activity, "PUBLISH_CHANNEL_CODE", ""));
                    String engineType = ApiClient.getMetaString(activity, "engineType", "");
                    // Engine type and version are added only when non-empty, so blank metadata
                    // leaves these keys out entirely.
                    if (!TextUtils.isEmpty(engineType)) {
                        superProperties.put("engineType", engineType);
                    }
                    String engineVersion = ApiClient.getMetaString(activity, "engineVersion", "");
                    if (!TextUtils.isEmpty(engineVersion)) {
                        superProperties.put("engineVersion", engineVersion);
                    }
                } catch (Exception e) {
                    Log.d("[Yodo1MasDataAnalytics]",
                            "Failed to register super properties, the exception: " + e.getMessage());
                    superProperties = null;
                }
                SdkLogger.log("[Yodo1MasThinkingData]", "isDebug = " + isDebug);
                String appId = isDebug ? "YOUR_DEBUG_APP_ID" : "YOUR_APP_ID";
                // This only ever turns logging on; a false flag leaves any earlier true value in
                // place.
                if (ApiClient.getMetaBoolean(activity, "com.yodo1.mas.data_analytics.EnableLogging", false)) {
                    ApiClient.loggingEnabled = true;
                }
                String[] timeServers = {"time1.apple.com"};
                NtpSync ntpSync = new NtpSync(timeServers);
                ReentrantReadWriteLock lock = ThinkingAnalytics.timeServerLock;
                // The NTP sync object is published under the write lock of
                // ThinkingAnalytics.timeServerLock, so code holding the read lock never sees a
                // half-made change.
                lock.writeLock().lock();
                ThinkingAnalytics.timeServer = ntpSync;
                lock.writeLock().unlock();
                // The instance is created only when none exists; if one already exists, super
                // property registration and auto-tracking setup are skipped as well.
                if (AnalyticsHolder.instance == null) {
                    // The instance is created inside the log call's arguments; Java evaluates
                    // arguments left to right, so the later getDeviceId call already sees the new
                    // instance.
                    SdkLogger.log("[Yodo1MasThinkingData]",
                            String.format("The Thinking SDK has been initialized, the Distinct ID %s, Device ID %s ",
                            (AnalyticsHolder.instance = ThinkingAnalytics.createInstance(activity, appId, "https://c1.yodo1.com", true)).getDistinctId(),
                            AnalyticsHolder.instance.getDeviceId()));
                    // Null here means property building failed above, and then nothing is
                    // registered.
                    if (superProperties != null) {
                        AnalyticsHolder.instance.setSuperProperties(superProperties);
                        StringBuilder message = new StringBuilder("The super properties have been registered, the value: ");
                        // The JSON text is reformatted for the log message only; the registered
                        // properties are left unchanged.
                        String json = AnalyticsHolder.instance.getSuperProperties().toString();
                        String formattedJson = "";
                        if (json != null) {
                            try {
                                // An empty string skips formatting, so the log shows only the
                                // message prefix.
                                if (!"".equals(json)) {
                                    // Pretty-print the JSON with line breaks and tab indentation for the log
                                    StringBuilder formatted = new StringBuilder();
                                    // previous holds the prior character so escaped quotes can be
                                    // spotted, inQuotes flips between 0 and 1 at each unescaped
                                    // quote, and depth counts open brackets to set the tab indent.
                                    char previous = '\0';
                                    int index = 0;
                                    int inQuotes = 0;
                                    int depth = 0;
                                    // Worked trace: {"a":1,"b":[2]} becomes the lines {, tab
                                    // "a":1, , tab "b":[, two tabs 2, tab ], and }.
                                    while (index < json.length()) {
                                        char current = json.charAt(index);
                                        // The labeled blocks route each character: break handled
                                        // ends its processing, and break opening sends { to the
                                        // same open-bracket code that [ reaches by falling
                                        // through.
                                        handled: {
                                            if (current != '"') {
                                                if (current != ',') {
                                                    opening: {
                                                        if (current != '[') {
                                                            if (current != ']') {
                                                                if (current == '{') {
                                                                    break opening;
                                                                }
                                                                if (current != '}') {
                                                                    formatted.append(current);
                                                                    break handled;
                                                                }
                                                            }
                                                            // A closing bracket outside strings starts a new
                                                            // line at the reduced depth before it is appended,
                                                            // so it sits at its opener's indent; inside strings
                                                            // it is copied as is.
                                                            if (inQuotes == 0) {
                                                                formatted.append('\n');
                                                                depth--;
                                                                int tab = 0;
                                                                while (tab < depth) {
                                                                    try {
                                                                        formatted.append('\t');
                                                                        tab++;
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            formatted.append(current);
                                                            break handled;
                                                        }
                                                    }
                                                    // An opening bracket is appended first, then a
                                                    // newline and one more level of indent follow, but
                                                    // only outside strings.
                                                    formatted.append(current);
                                                    if (inQuotes == 0) {
                                                        formatted.append('\n');
                                                        depth++;
                                                        int tab = 0;
                                                        while (tab < depth) {
                                                            try {
                                                                formatted.append('\t');
                                                                tab++;
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    formatted.append(current);
                                                    // A comma outside strings starts a new line at the
                                                    // current depth; commas inside string values are
                                                    // copied unchanged.
                                                    if (previous != '\\' && inQuotes == 0) {
                                                        formatted.append('\n');
                                                        int tab = 0;
                                                        while (tab < depth) {
                                                            try {
                                                                formatted.append('\t');
                                                                tab++;
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A quote preceded by a backslash is part of a
                                                // string value and leaves inQuotes unchanged.
                                                if (previous != '\\') {
                                                    inQuotes ^= 1;
                                                }
                                                formatted.append(current);
                                            }
                                        }
                                        index++;
                                        previous = current;
                                    }
                                    formattedJson = formatted.toString();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        SdkLogger.log("[Yodo1MasThinkingData]", message.append(formattedJson).toString());
                    }
                    // All six auto-track types are requested, including install, app end and
                    // crash.
                    ArrayList<EventType> autoTrackTypes = new ArrayList<>();
                    EventType appInstall = EventType.APP_INSTALL;
                    autoTrackTypes.add(appInstall);
                    EventType appStart = EventType.APP_START;
                    autoTrackTypes.add(appStart);
                    EventType appEnd = EventType.APP_END;
                    autoTrackTypes.add(appEnd);
                    autoTrackTypes.add(EventType.APP_VIEW_SCREEN);
                    autoTrackTypes.add(EventType.APP_CLICK);
                    EventType appCrash = EventType.APP_CRASH;
                    autoTrackTypes.add(appCrash);
                    ThinkingAnalytics analytics = AnalyticsHolder.instance;
                    // A disabled instance skips all auto-track setup, but
                    // DataAnalytics.initialized is still set afterwards.
                    if (!analytics.isDisabled()) {
                        analytics.autoTrackEnabled = true;
                        if (autoTrackTypes.size() != 0) {
                            if (autoTrackTypes.contains(appInstall)) {
                                // pendingInstalls maps an app ID to a list of instance keys; when
                                // this instance's key is listed, the install event is tracked and
                                // flushed and the key is removed under installLock, so it is sent
                                // once per key.
                                synchronized (ThinkingAnalytics.installLock) {
                                    HashMap map = ThinkingAnalytics.pendingInstalls;
                                    if (map.containsKey(analytics.config.appId)
                                            && ((List) map.get(analytics.config.appId)).contains(analytics.config.instanceKey)) {
                                        analytics.track("ta_app_install");
                                        analytics.flush();
                                        ((List) map.get(analytics.config.appId)).remove(analytics.config.instanceKey);
                                    }
                                }
                            }
                            // Turns on crash tracking and starts the ProcessTracker registered for
                            // this app ID, if one exists.
                            if (autoTrackTypes.contains(appCrash)) {
                                analytics.crashTrackEnabled = true;
                                ProcessTracker tracker = ProcessTracker.forAppId(analytics.config.appId);
                                if (tracker != null) {
                                    tracker.start();
                                }
                            }
                            // Checked against the instance's old list before that list is replaced
                            // below, so enableAppEndTracking runs only when APP_END is newly
                            // added.
                            if (!analytics.autoTrackTypes.contains(appEnd) && autoTrackTypes.contains(appEnd)) {
                                analytics.enableAppEndTracking();
                            }
                            // The start time and the ta_app_start timer are written together while
                            // holding the instance's lock.
                            synchronized (analytics) {
                                analytics.appStartTime = analytics.currentTime();
                                analytics.appStartTimer = analytics.createTimer("ta_app_start");
                            }
                            // Replaced only after the APP_END check above, which needs the old
                            // contents.
                            analytics.autoTrackTypes.clear();
                            analytics.autoTrackTypes.addAll(autoTrackTypes);
                            // trackStart runs only once the new list is in place.
                            if (analytics.autoTrackTypes.contains(appStart)) {
                                analytics.lifecycleCallbacks.trackStart();
                            }
                        }
                    }
                }
                // Set even when instance creation was skipped or auto-tracking was disabled, so
                // later calls do not repeat this block.
                DataAnalytics.initialized = true;
                DataAnalytics.trackEvent("AppStart", null);
            }
            SdkLogger.log("[Yodo1MasHelper]", "initSDK: adBuildConfig=null isEnableUserPrivacyDialog=false");
            // Reached only on the call that found helper.f null, so callbacks passed to later init
            // calls are never forwarded from here.
            helper.m(activity, callback, "YOUR_GAME_KEY", false);
        }
    }


}
