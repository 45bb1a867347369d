// Stand-in for the analytics SDK's instance: always disabled, it sends nothing.
package analytics;

import android.content.Context;

import app.analytics.LifecycleTracker;
import app.util.NtpSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class ThinkingAnalytics {

    public static final ReentrantReadWriteLock timeServerLock = new ReentrantReadWriteLock();
    public static NtpSync timeServer;
    public static final Object installLock = new Object();
    public static final HashMap pendingInstalls = new HashMap();

    public boolean autoTrackEnabled;
    public boolean crashTrackEnabled;
    public final Config config = new Config();
    public final List<EventType> autoTrackTypes = new ArrayList<>();
    public long appStartTime;
    public Object appStartTimer;
    public LifecycleTracker lifecycleCallbacks;

    public static class Config {
        public String appId;
        public String instanceKey;
    }

    public static ThinkingAnalytics createInstance(Context context, String appId, String serverUrl, boolean enabled) {
        return new ThinkingAnalytics();
    }

    public String getDistinctId() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }

    public void setSuperProperties(JSONObject properties) {
    }

    /**
     * Always a new empty object here, so set properties never come back, unlike the SDK, which
     * returns them.
     */
    public JSONObject getSuperProperties() {
        return new JSONObject();
    }

    public boolean isDisabled() {
        return true;
    }

    public void track(String eventName) {
    }

    public void trackWithProperties(String eventName, JSONObject properties) {
    }

    public void flush() {
    }

    public void enableAppEndTracking() {
    }

    /**
     * Zero in this stub, not the SDK's current time.
     */
    public long currentTime() {
        return 0;
    }

    public Object createTimer(String eventName) {
        return null;
    }
}
