/*
 * HtmlViewListener that, in mode 1, turns the HTML view's callbacks into load outcomes for a
 * DorlebexInterstitial. Both callbacks store the returned JSON as adConfig, mark the ad loaded on
 * success, clear its failure counters, and finally set the widget type according to whether the ad
 * is a rewarded video. On failure, onFailed also calls finishOmSession and tries the next queued
 * content item before giving up.
 */
package app.webview;

import app.ads2.AdType;
import common.AdProvider;
import common.Logger;
import content.ContentItem;
import app.htmlview.HtmlViewListener;
import dorlebex.interstitial.DorlebexInterstitial;
import registry.AdRegistry;

import org.json.JSONObject;

/**
 * {@link HtmlViewListener} adapter. In mode {@code 1} both callbacks update the
 * {@link DorlebexInterstitial} passed as target; in any other mode they do nothing.
 */
public final class ResponseCallbackAdapter extends HtmlViewListener {

    public final int mode;
    public final Object target;

    /**
     * target is cast only in mode 1, so any other mode accepts any object, including null.
     */
    public ResponseCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompleted(boolean success, JSONObject data) {
        switch (mode) {
            case 1:
                // A target that is not a DorlebexInterstitial throws ClassCastException here.
                DorlebexInterstitial interstitial = (DorlebexInterstitial) target;
                interstitial.adConfig = data;
                if (success) {
                    Logger.trace("DorlebexInterstitial", "setStateLoaded");
                    // State 3 is the value this code logs as setStateLoaded.
                    interstitial.state = 3;
                    // If the interstitial is marked closing, it is shown immediately instead of
                    // having its failures cleared and event 17 reported.
                    if (!interstitial.closing) {
                        // Both counters are reset under the interstitial's own lock, so other code
                        // that synchronizes on it sees them change together.
                        synchronized (interstitial) {
                            interstitial.failCount = 0;
                            interstitial.lastFailTime = 0;
                        }
                        interstitial.reportEvent(17);
                    } else {
                        interstitial.show();
                    }
                } else if (!interstitial.closing) {
                    interstitial.onLoadFailed();
                }
                // The widget type is set on every outcome: rewarded video gets the value built
                // from 8, and every other ad type, including a null adType, gets the value built
                // from 6.
                if (interstitial.adType == null || interstitial.adType != AdType.REWARDED_VIDEO) {
                    interstitial.htmlView.setWidgetType(com.mbridge.msdk.video.signal.communication.a_2.e(6));
                } else {
                    interstitial.htmlView.setWidgetType(com.mbridge.msdk.video.signal.communication.a_2.e(8));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onFailed(boolean success, JSONObject data) {
        switch (mode) {
            case 1:
                DorlebexInterstitial interstitial = (DorlebexInterstitial) target;
                interstitial.adConfig = data;
                if (success) {
                    Logger.trace("DorlebexInterstitial", "setStateLoaded");
                    interstitial.state = 3;
                    if (!interstitial.closing) {
                        synchronized (interstitial) {
                            interstitial.failCount = 0;
                            interstitial.lastFailTime = 0;
                        }
                        interstitial.reportEvent(17);
                    } else {
                        interstitial.show();
                    }
                } else {
                    interstitial.finishOmSession();
                    // A next item exists while loadAttempts is below the last index; with 3
                    // pending items, loadAttempts goes from 0 to 1 and then to 2, and at 2
                    // retrying stops.
                    boolean hasMore = interstitial.loadAttempts < interstitial.pendingCallbacks.size() - 1;
                    if (hasMore) {
                        int next = ++interstitial.loadAttempts;
                        // Entries in pendingCallbacks are cast to ContentItem, so any other entry
                        // type throws here.
                        ContentItem item = (ContentItem) interstitial.pendingCallbacks.get(next);
                        String url = DorlebexInterstitial.resolveHtmlUrl(item);
                        AdProvider provider = AdRegistry.instance.getProvider();
                        // When no HTML URL can be resolved from the item, the registry provider's
                        // fallback URL is used, if a provider exists.
                        if (url == null && provider != null) {
                            url = provider.getFallbackUrl();
                        }
                        // onLoadFailed runs here even while closing, unlike the no-more-items
                        // branch below.
                        if (url == null || !interstitial.prepareWebView(url)) {
                            interstitial.onLoadFailed();
                        }
                    } else if (!interstitial.closing) {
                        interstitial.onLoadFailed();
                    }
                }
                if (interstitial.adType == null || interstitial.adType != AdType.REWARDED_VIDEO) {
                    interstitial.htmlView.setWidgetType(com.mbridge.msdk.video.signal.communication.a_2.e(6));
                } else {
                    interstitial.htmlView.setWidgetType(com.mbridge.msdk.video.signal.communication.a_2.e(8));
                }
                break;
            default:
                break;
        }
    }
}
