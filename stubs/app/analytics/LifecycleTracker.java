// Stand-in for the analytics SDK's activity lifecycle callbacks.
package app.analytics;

public class LifecycleTracker {

    public ThinkingAnalytics instance;
    public boolean started;

    public void trackStart() {
    }
}
