// Stand-in for the analytics SDK's shared holder: the analytics instance, the screen tracker and provider lookups.
package analytics;

import android.content.ContentResolver;

public class AnalyticsHolder {

    public static ThinkingAnalytics instance;
    public static AnalyticsTracker tracker = new AnalyticsTracker();
    public static int version;
    public static int region;

    public static ContentResolver resolver() {
        return null;
    }

    public static String baseUri() {
        return "";
    }
}
