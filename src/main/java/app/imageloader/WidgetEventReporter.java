/*
 * Records the selection of a sponsored content item shown in a widget. When an ad is shown, or a
 * permission check comes back unlocked, it passes the item and its widget position to AdUtils. It
 * then builds a JSON record of the item and event, makes sure the AnalyticsStore singleton exists
 * and enters its lock. A result that is not unlocked instead logs an Incorrect Password event
 * through EventManager. Fields are held as Object and cast back to Context, ContentItem or String
 * where used, so they must keep the constructor's types.
 */
package app.imageloader;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;
import analytics.AnalyticsStore;
import content.ContentItem;
import events.EventManager;
import imageapi.ImageEventListener;
import permissions.PermissionCallback;

public final class WidgetEventReporter implements ImageEventListener, PermissionCallback {
    public Object context;
    public Object contentItem;
    public String widgetType;
    public Object styleId;
    /**
     * positionIndex and pinnedPosition are passed to AdUtils unchanged; only the index goes into
     * the JSON.
     */
    public int positionIndex;
    public boolean pinnedPosition;

    public WidgetEventReporter(Context context, ContentItem contentItem, String widgetType, String styleId, int positionIndex, boolean pinnedPosition) {
        this.context = context;
        this.contentItem = contentItem;
        this.widgetType = widgetType;
        this.styleId = styleId;
        this.positionIndex = positionIndex;
        this.pinnedPosition = pinnedPosition;
    }

    @Override
    public final void onResult(boolean unlocked) {
        if (unlocked) {
            // Both success paths run the same steps as reportAdShown.
            AdUtils.onContentSelected((Context) this.context, (ContentItem) this.contentItem, this.widgetType, (String) this.styleId, this.positionIndex, this.pinnedPosition);
            JSONObject json = new JSONObject();
            String packageName = ((ContentItem) this.contentItem).packageName;
            // Each put has its own try, so one failure does not stop the rest; with Android's
            // JSONObject a null value removes the key, so a null package name leaves that key out.
            try {
                json.put("packageName", packageName);
            } catch (JSONException e) {}
            // contentType must be non-null, or toString throws before the JSON is done.
            String contentType = ((ContentItem) this.contentItem).contentType.toString();
            try {
                json.put("contentType", contentType);
            } catch (JSONException e) {}
            String name = ((ContentItem) this.contentItem).name;
            try {
                json.put("name", name);
            } catch (JSONException e) {}
            int index = this.positionIndex;
            try {
                json.put("positionIndex", index);
            } catch (JSONException e) {}
            String advertisingId = ((ContentItem) this.contentItem).advertisingId;
            try {
                json.put("advertisingId", advertisingId);
            } catch (JSONException e) {}
            // The time is epoch milliseconds as a decimal string, so 1234 becomes "1234".
            String timeStamp = System.currentTimeMillis() + "";
            try {
                json.put("timeStamp", timeStamp);
            } catch (JSONException e) {}
            String type = this.widgetType;
            try {
                json.put("widgetType", type);
            } catch (JSONException e) {}
            String style = (String) this.styleId;
            try {
                json.put("styleId", style);
            } catch (JSONException e) {}
            Context appContext = (Context) this.context;
            // The store is created on first use with this reporter's context and kept in a static
            // field for later calls.
            if (AnalyticsStore.instance == null) {
                AnalyticsStore.instance = new AnalyticsStore(appContext);
            }
            // Only takes the store's lock; the built JSON is not handed over.
            synchronized (AnalyticsStore.instance.lock) {}
            return;
        }

        // Logged with the widget type, style id, the item's package name and the fixed labels
        // Sponsored Content and Incorrect Password.
        EventManager.getInstance((Context) this.context).logEvent((Context) this.context, this.widgetType, (String) this.styleId, 1, null, "Sponsored Content", "Incorrect Password", ((ContentItem) this.contentItem).packageName);
    }

    @Override
    public final void reportAdShown() {
        // Same sequence as the unlocked branch of onResult, without the result check.
        AdUtils.onContentSelected((Context) this.context, (ContentItem) this.contentItem, this.widgetType, (String) this.styleId, this.positionIndex, this.pinnedPosition);
        JSONObject json = new JSONObject();
        String packageName = ((ContentItem) this.contentItem).packageName;
        try {
            json.put("packageName", packageName);
        } catch (JSONException e) {}
        String contentType = ((ContentItem) this.contentItem).contentType.toString();
        try {
            json.put("contentType", contentType);
        } catch (JSONException e) {}
        String name = ((ContentItem) this.contentItem).name;
        try {
            json.put("name", name);
        } catch (JSONException e) {}
        int index = this.positionIndex;
        try {
            json.put("positionIndex", index);
        } catch (JSONException e) {}
        String advertisingId = ((ContentItem) this.contentItem).advertisingId;
        try {
            json.put("advertisingId", advertisingId);
        } catch (JSONException e) {}
        String timeStamp = System.currentTimeMillis() + "";
        try {
            json.put("timeStamp", timeStamp);
        } catch (JSONException e) {}
        String type = this.widgetType;
        try {
            json.put("widgetType", type);
        } catch (JSONException e) {}
        String style = (String) this.styleId;
        try {
            json.put("styleId", style);
        } catch (JSONException e) {}
        Context appContext = (Context) this.context;
        if (AnalyticsStore.instance == null) {
            AnalyticsStore.instance = new AnalyticsStore(appContext);
        }
        // Only takes the store's lock; the built JSON is not handed over.
        synchronized (AnalyticsStore.instance.lock) {}
    }
}
