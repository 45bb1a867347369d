/*
 * Plays two roles, chosen by which constructor built it, and its three Object fields must be cast
 * to match. As a consent-form load listener it holds an AdConfigCallback, the activity and a
 * RequestParams, and either shows the form or tracks the status and completes the request. As a
 * list provider it holds a QueryStore, a ListenerHolder and the target resolved from that holder's
 * anchor. In that role it runs either a target-based or a path-based QueryTask and returns its
 * result.
 */
package ads.consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzk;

import java.util.List;

import listen.ListenRequest;
import params.RequestParams;
import query.ListenerHolder;
import query.QueryAnchor;
import sync.QueryPath;
import sync.QueryStore;
import sync.QueryTarget;
import sync.QueryTask;
import app.support.SdkUtils;
import ump.ConsentForm;
import ump.ConsentFormLoadListener;
import ump.ListProvider;

public final class ConsentLoadCallback implements ConsentFormLoadListener, ListProvider {

    public final Object owner;
    public final Object activity;
    public final Object callback;

    public ConsentLoadCallback(AdConfigCallback adConfigCallback, Activity activity, RequestParams requestParams) {
        this.owner = adConfigCallback;
        this.activity = activity;
        this.callback = requestParams;
    }

    public ConsentLoadCallback(QueryStore queryStore, ListenerHolder listenerHolder) {
        this.owner = queryStore;
        this.activity = listenerHolder;
        // The target is resolved once, here; a null result makes listItems fall back to the
        // anchor's path.
        this.callback = queryStore.resolveTarget(listenerHolder.anchor);
    }

    /**
     * A non-null request is handled as a failed listen: it is logged with the anchor path, and the
     * store's fallback result is returned instead of a task result.
     */
    public List listItems(ListenRequest listenRequest) {
        Object holder = this.activity;
        Object store = this.owner;
        if (listenRequest != null) {
            QueryStore queryStore = (QueryStore) store;
            queryStore.logger.error("Listen at " + ((ListenerHolder) holder).anchor.path + " failed: " + listenRequest.toString());
            return queryStore.listenFallback(((ListenerHolder) holder).anchor, null, listenRequest);
        }
        ListenerHolder listenerHolder = (ListenerHolder) holder;
        QueryAnchor queryAnchor = listenerHolder.anchor;
        QueryTarget queryTarget = (QueryTarget) this.callback;
        if (queryTarget != null) {
            QueryStore queryStore = (QueryStore) store;
            queryStore.getClass();
            // With a resolved target the task is built with mode 1; without one, with the anchor
            // path and mode 0. Each is run through the store's taskRunner and its result cast to
            // List.
            QueryTask queryTask = new QueryTask(queryStore, queryTarget, 1);
            return (List) queryStore.taskRunner.run(queryTask);
        }
        QueryStore queryStore = (QueryStore) store;
        QueryPath queryPath = queryAnchor.path;
        queryStore.getClass();
        QueryTask queryTask = new QueryTask(queryStore, queryPath, 0);
        return (List) queryStore.taskRunner.run(queryTask);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        AdConfigCallback adConfigCallback = (AdConfigCallback) this.owner;
        // The loaded form replaces the AdConfigCallback's owner, so from here on that field holds
        // a ConsentForm.
        adConfigCallback.owner = form;
        int consentStatus = ((zzk) adConfigCallback.view).getConsentStatus();
        // Only status 2 shows the form; the dismiss callback then does the tracking and
        // completion, so this method returns without doing either.
        if (consentStatus == 2) {
            form.show((Activity) this.activity, new ConsentDismissCallback(this));
            return;
        }
        AdConfigCallback adConfigCallback2 = (AdConfigCallback) this.owner;
        int consentStatus2 = ((zzk) adConfigCallback2.view).getConsentStatus();
        adConfigCallback2.getClass();
        String status;
        if (consentStatus2 == 1) {
            status = "NotRequired";
        } else if (consentStatus2 == 2) {
            status = "Required";
        } else if (consentStatus2 != 3) {
            status = "Unknown";
        } else {
            status = "Obtained";
        }
        // For every other status the name is tracked and the request completed at once, without
        // showing the form.
        SdkUtils.trackUmpPrivacy(status, null);
        RequestParams requestParams = (RequestParams) this.callback;
        if (requestParams != null) {
            requestParams.notifyComplete();
        }
    }
}
