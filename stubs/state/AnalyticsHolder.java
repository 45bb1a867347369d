// Stand-in for the analytics SDK's instance holder: the same holder as analytics.AnalyticsHolder (shared statics).
package state;

public class AnalyticsHolder extends analytics.AnalyticsHolder {
}
