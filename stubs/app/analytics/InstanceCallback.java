// Stand-in for the analytics SDK's per-instance crash hook.
package app.analytics;

public interface InstanceCallback {

    void reportAppCrash(ThinkingAnalytics thinkingAnalytics);
}
