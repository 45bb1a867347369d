// Stand-in for the kids' ad SDK's event logger: sends nothing.
package events;

import android.content.Context;

/**
 * getInstance ignores its context; every log and send method discards all arguments.
 */
public class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    public static EventManager getInstance(Context context) {
        return INSTANCE;
    }

    public void logBannerEvent(Context context, String widgetType, String styleId, int type, DurationEvent event, String category, String action, String label) {
    }

    public void logEvent(Context context, String widgetType, String styleId, int type, Object params, String category, String action, String label) {
    }

    public void sendEvent(Context context, String placement, String screenName, int type, String category, String action, String label, int value) {
    }

    public void sendSdkEvent(Context context, String placement, String screenName, int type, Object params, String category, String action, String label) {
    }
}
