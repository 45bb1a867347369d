/*
 * Responds to a lock check before an external link is opened. When the check passes, through
 * onResult(true) or onUnlocked, the URL is opened with an ACTION_VIEW intent. A failed check
 * instead logs an Incorrect Password banner event for the widget.
 */
package app.htmlview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import lock.PermissionCallback;
import events.EventManager;

public final class ExternalLinkCallback implements PermissionCallback {
    public final HtmlViewWrapper target;
    public final String url;

    public final Context context;

    public ExternalLinkCallback(HtmlViewWrapper target, String url, Context context) {
        this.target = target;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onResult(boolean unlocked) {
        if (unlocked) {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            if (context != null) {
                // NEW_TASK lets the intent start from a context that is not an Activity. With a
                // null context, nothing is opened.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            final EventManager instance = EventManager.getInstance(context);
            // The event carries no extra data and an empty label.
            instance.logBannerEvent(context, target.widgetType, target.styleId, 1, null, "Sponsored Content", "Incorrect Password", "");
        }
    }

    @Override
    public void onUnlocked() {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        if (context != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
