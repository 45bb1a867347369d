// Stand-in for the analytics SDK's instance, under the name the crash reporter uses: always disabled.
package app.analytics;

import org.json.JSONObject;

public class ThinkingAnalytics {

    public boolean crashTrackingEnabled;
    public LifecycleTracker lifecycle;

    public boolean isTrackingDisabled() {
        return true;
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void flush() {
    }
}
