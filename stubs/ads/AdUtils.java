// Stand-in for the kids' ad SDK's utilities: only the members this project calls.
package ads;

import android.content.Context;

import app.model.TaggedValue;
import content.ContentItem;

public class AdUtils {
    public static int failedLookups;

    public static void onLookupFailed(TaggedValue value, String state) {
    }

    public static void onContentSelected(Context context, ContentItem item, String widgetType, String styleId, int index, boolean pinned) {
    }
}
