// Stand-in for the ad SDK's data analytics front: sends nothing.
package tracking;

import org.json.JSONObject;

public class DataAnalytics {

    public static boolean initialized;

    public static void trackEvent(String eventName, JSONObject properties) {
    }
}
