// Stand-in for the analytics SDK's shared holders: the analytics instance, the screen tracker and the
// ad SDK's log-provider lookups.
package analytics;

import android.content.ContentResolver;

public class AnalyticsHolder {

    public static ThinkingAnalytics instance;
    public static AnalyticsTracker tracker = new AnalyticsTracker();
    public static int version;

    public static ContentResolver resolver() {
        return null;
    }

    public static String baseUri() {
        return "";
    }
}
