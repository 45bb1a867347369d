// Stand-in for the kids' ad SDK's event logger: sends nothing.
package analytics;

import android.content.Context;
import android.util.SparseArray;

public class EventManager {
    private static final EventManager INSTANCE = new EventManager();
    public final SparseArray<DurationEvent> durationEvents = new SparseArray<>();

    public static EventManager getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(Context context, String widgetType, String styleId, int type, EventParameters params, String category, String action, String label) {
    }

    public void logEvent(Context context, String placementId, String trackingName, String category, String action, String label) {
    }

    public void logEvent(Context context, String widgetType, String styleId, int type, String category, String action, String label, int value) {
    }

    public void populateEvent(DurationEvent event, String category, String action, String label, String placementId, String trackingName) {
    }

    public void sendEvent(Context context, String placementId, String trackingName, int type, DurationEvent event, String category, String action, String label) {
    }
}
