// Stand-in for the analytics SDK's instance holder: the same holder as analytics.AnalyticsHolder, so
// both names share one static instance.
package state;

public class AnalyticsHolder extends analytics.AnalyticsHolder {
}
