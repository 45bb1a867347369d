// Stand-in for the ad SDK's network-change receiver: the same tracker as analytics.AnalyticsTracker.
package network;

import analytics.AnalyticsTracker;

public class NetworkTracker extends AnalyticsTracker {
}
