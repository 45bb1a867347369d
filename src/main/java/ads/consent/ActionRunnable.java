/*
 * Runs one of three jobs, picked by the action code. Code 0 adds the helper as an observer of the
 * process lifecycle. Code 1 resets a NetworkTracker, and every other code resets an
 * AnalyticsTracker, by unregistering its receiver, clearing its registered flag and registering it
 * again against an activity. The target is held as Object and cast in each branch, so the caller
 * must pair each action code with the target type that branch expects.
 */
package ads.consent;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.yodo1.mas.helper.Yodo1MasHelper;

import java.util.ArrayList;
import java.util.Iterator;

import analytics.AnalyticsTracker;
import network.NetworkTracker;
import params.RequestParams;
import text.StringUtils;

public final class ActionRunnable implements java.lang.Runnable {

    /**
     * Chooses the branch in run: 0 for the lifecycle observer, 1 for the NetworkTracker reset, any
     * other value for the AnalyticsTracker reset.
     */
    public final int action;

    /**
     * Cast in run to Yodo1MasHelper, ConsentSettings or RequestParams, depending on action.
     */
    public final Object target;

    public ActionRunnable(Yodo1MasHelper helper, int action) {
        this.action = action;
        this.target = helper;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                final Yodo1MasHelper helper = ((Yodo1MasHelper) target);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(helper);
            }
            break;
            case 1: {
                ConsentSettings settings = (ConsentSettings) target;
                Activity activity = (Activity) settings.activity;
                NetworkTracker networkTracker = (NetworkTracker) settings.tracker;
                // Unregistering is skipped when the tracker is not marked registered or has no
                // activity, but the registered flag is cleared either way.
                if (networkTracker.registered) {
                    Activity trackerActivity = networkTracker.activity;
                    if (trackerActivity != null) {
                        trackerActivity.getApplication().unregisterReceiver(networkTracker.receiver);
                    }
                }
                networkTracker.registered = false;
                ArrayList listeners = networkTracker.listeners;
                // register below is reached only with an empty listener list; a non-empty list
                // passes its first element to consume and then ends in throw null.
                if (!listeners.isEmpty()) {
                    Iterator iterator = listeners.iterator();
                    if (iterator.hasNext()) {
                        StringUtils.consume(iterator.next());
                        throw null;
                    }
                }
                ((NetworkTracker) settings.tracker).register(activity);
            }
            break;
            default: {
                RequestParams params = (RequestParams) target;
                Activity activity = (Activity) params.activity;
                AnalyticsTracker analytics = (AnalyticsTracker) params.tracker;
                // Same reset sequence as action 1, applied to the AnalyticsTracker held by the
                // RequestParams target.
                if (analytics.registered) {
                    Activity trackerActivity = analytics.activity;
                    if (trackerActivity != null) {
                        trackerActivity.getApplication().unregisterReceiver(analytics.receiver);
                    }
                }
                analytics.registered = false;
                ArrayList listeners = analytics.listeners;
                if (!listeners.isEmpty()) {
                    Iterator iterator = listeners.iterator();
                    if (iterator.hasNext()) {
                        StringUtils.consume(iterator.next());
                        throw null;
                    }
                }
                ((AnalyticsTracker) params.tracker).register(activity);
            }
            break;
        }
    }

}
