/*
 * Drives one interstitial or rewarded ad through an integer state: 1 closed, 2 loading, 3 loaded,
 * 4 showing. requestLoad asks AdRequester for content unless an ad is already showing, loading or
 * loaded, or unless failure backoff applies. show then starts DorlebexAdActivity through showAd
 * once per loaded ad. Each failure raises failCount and lastFailTime, which shouldWaitThrottle
 * turns into an exponential wait. prepareWebView reuses or builds an HtmlViewWrapper and posts a
 * start task on the main looper, delayed until omSessionTimerGuard allows it. The object
 * subscribes itself to EventBus, and a type-2 CloseEvent makes it read the style id again.
 */
package dorlebex.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.ads2.AdType;
import app.ads2.SdkBootstrap;
import app.htmlview.HtmlViewWrapper;
import app.support.SdkUtils;
import app.webview.ResponseCallbackAdapter;

import com.dorlebex.sdk.api.ui_views.interstitial.DorlebexAdActivity;

import common.AdProvider;
import common.Logger;

import content.ContentData;
import content.ContentItem;

import eventbus.EventBus;
import eventbus.Subscribe;

import events.CloseEvent;

import html.HtmlType;

import cylalix.adapter.SessionControl;
import cylalix.adapter.SessionTimestamp;

import org.json.JSONObject;

import placement.PlacementController;

import registry.AdRegistry;

import request.AdRequester;

import tasks.DelayedCall;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class DorlebexInterstitial
{
    /**
     * Its listener points back to this object, and its placement.uniqueId is read by showAd and
     * reportEvent, so placement must be non-null before either runs.
     */
    public final PlacementController placementController;
    public final Activity activity;
    /**
     * Filled from registry config "b" and sent with every content request and launch intent; it
     * stays null until readStyleId succeeds.
     */
    public String styleId;
    /**
     * Allows one launch per loaded ad; requestLoad clears it when a new request goes out.
     */
    public boolean showRequested = false;
    /**
     * Set by requestLoad; prepareWebView picks the primary or secondary sink from its ordinal (0
     * or 1).
     */
    public AdType adType = AdType.INTERSTITIAL;

    /**
     * While true, showAd skips the event-15 report.
     */
    public boolean closing = false;

    public final InterstitialHolder listenerHolder;
    public int loadAttempts;
    public HtmlViewWrapper htmlView;
    public JSONObject adConfig;

    public ArrayList pendingCallbacks;
    /**
     * showAd uses tryLock, so a second concurrent call returns at once without launching anything.
     */
    public final ReentrantLock showLock;
    public ContentData contentData;

    /**
     * Overwritten on every shouldWaitThrottle call from the provider's maxThrottleTime.
     */
    public int throttleSeconds = 30;
    /**
     * Epoch seconds, matching the units shouldWaitThrottle uses for now.
     */
    public long lastFailTime = 0;
    public long failCount = 0;

    public final AdRequester adRequestor;
    public LoadError loadError;

    public SessionControl omSession;
    /**
     * Its timestamp is an elapsedRealtime value in milliseconds; start tasks wait until it has
     * passed.
     */
    public final SessionTimestamp omSessionTimerGuard = new SessionTimestamp();

    /**
     * When config "b" is missing, this counts as a LOAD_FAILED failure for backoff and posts event
     * 18.
     */
    public final void readStyleId()
    {
        AdRegistry registry = AdRegistry.instance;
        JSONObject adKeysJson = registry.getConfig("b");
        if(adKeysJson != null)
        {
            this.styleId = adKeysJson.optString("style_id");
        }
        else
        {
            recordFailure(LoadError.LOAD_FAILED);
            reportEvent(18);
        }
    }
    /**
     * Returns true when a request must be skipped for backoff. Example: failCount 3 gives a wait
     * of 8 s, which is under the 30 s cap; if the last failure was 5 s ago, then 5 < 8, so
     * DelayedCall(lastError, 21) is posted after 500 ms and true is returned. With failCount 6 the
     * wait is 64 s, capped to 30.
     */
    public final synchronized boolean shouldWaitThrottle()
    {
        // This default stays when there is no activity, no provider, no raw config or no key.
        int maxThrottleTime = 30;
        if(activity != null)
        {
            AdProvider provider = AdRegistry.instance.getProvider();
            if(provider != null && provider.rawConfig != null)
            {
                JSONObject providerConfig = provider.getConfig();
                if(providerConfig != null)
                {
                    maxThrottleTime = providerConfig.optInt("maxThrottleTime", 30);

                }
            }
        }
        throttleSeconds = maxThrottleTime;
        // A throttle of zero or less turns the backoff off entirely.
        if (throttleSeconds > 0) {
            try {
                // With no recorded failure there is nothing to wait for.
                if(this.failCount == 0 || this.lastFailTime == 0)
                {
                    Logger.log("not blocking waterfall");
                    return false;
                }
                long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                long delay = now - this.lastFailTime;
                // back off exponentially, capped at the configured throttle time
                long waiting = (long) Math.pow(2, this.failCount);

                long limit = waiting > this.throttleSeconds ? this.throttleSeconds : waiting;

                if (delay < limit) {
                    final LoadError lastError = loadError;
                    // new Handler() takes the calling thread's looper; on a thread without one the
                    // constructor throws, and the catch below then clears the counters.
                    new Handler().postDelayed(new DelayedCall(this, lastError, 21), 500);
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                // Any exception resets the backoff and falls through to return false, so the load
                // goes ahead.
                this.failCount = 0;
                this.lastFailTime = 0;
                Logger.log(e.toString());
            }
        }
        return false;
    }
    @Subscribe
    public void onHandleEvent(CloseEvent closeEvent)
    {
        // Only type 2 acts here; it lets a style id be read later when the SDK was not yet
        // initialized at construction.
        if(closeEvent.type == 2)
        {
            readStyleId();
        }
    }
    /**
     * An explicit html_url property wins. Otherwise html_type is mapped through HtmlType.typeById,
     * and its ordinal picks the provider URL key. If no properties exist, the type stays NONE. Any
     * exception, such as an id with no mapped type, is swallowed, and whatever htmlUrl held is
     * returned, possibly null.
     */
    public static String resolveHtmlUrl(ContentItem contentItem)
    {
        String htmlUrl = null;
        try {
            AdProvider provider = AdRegistry.instance.getProvider();
            if(contentItem.properties != null) {
                htmlUrl = contentItem.properties.optString("html_url", null);
            }
            if(htmlUrl == null && provider != null) {
                HtmlType htmlType = HtmlType.NONE;
                if(contentItem.properties != null) {
                    int htmlTypeId = contentItem.properties.optInt("html_type",
                            HtmlType.idByType.get(htmlType).intValue());
                    htmlType = HtmlType.typeById.get(htmlTypeId);
                }

                // Only ordinals 1 to 5 pick a key; any other ordinal leaves the URL null.
                switch (htmlType.ordinal()) {
                    case 1: {
                        htmlUrl = provider.getHtmlUrl("vast");
                        break;
                    }
                    case 2: {
                        htmlUrl = provider.getHtmlUrl("mraid");
                        break;
                    }
                    case 3: {
                        htmlUrl = provider.getHtmlUrl("double_click");
                        break;
                    }
                    case 4: {
                        htmlUrl = provider.getHtmlUrl("super_awesome");
                        break;
                    }
                    case 5: {
                        htmlUrl = provider.getHtmlUrl("javascript");
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        return htmlUrl;
    }
    public DorlebexInterstitial(Activity activity)
    {
        // Sets state 1 before anything else, so a fresh object starts closed.
        resetState();
        this.activity = activity;
        placementController = new PlacementController();
        placementController.listener = new InterstitialHolder(this);
        boolean isEventBusRegistered = EventBus.getDefault().isRegistered(this);
        // The check stops the same object from registering twice.
        if (!isEventBusRegistered) {
            EventBus.getDefault().register(this);
        }

        pendingCallbacks = new ArrayList();
        showLock = new ReentrantLock();
        // Without initialization the style id waits for a type-2 CloseEvent.
        if(SdkBootstrap.initialized)
            readStyleId();
        // These InterstitialHolder instances are separate objects, and each one refers back to
        // this interstitial.
        listenerHolder = new InterstitialHolder(this);
        adRequestor = new AdRequester(new InterstitialHolder(DorlebexInterstitial.this));
    }
    /**
     * Synchronized so that count, time and reason always change together as one record.
     */
    public final synchronized void recordFailure(LoadError reason)
    {
        ++failCount;
        lastFailTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        loadError = reason;
    }
    /**
     * The wrapper is rebuilt only when it is missing or not initialized. Once it is initialized,
     * any open session is finished and DelayedCall(link, 22) is posted on the main looper after
     * the guard's remaining time. Example: the guard is at 10500 and now is 10200, so the task
     * waits 300 ms; if now is past the guard, it waits 0. A false return means no task was posted.
     */
    public final synchronized boolean prepareWebView(final String link)
    {
        if(htmlView == null || !htmlView.initialized)
        {
            HtmlViewWrapper htmlViewWrapper = null;
            switch (adType.ordinal()) {
                case 0:
                    htmlViewWrapper = new HtmlViewWrapper(activity);
                    SdkUtils.primarySink = htmlViewWrapper;
                    break;
                case 1:
                    htmlViewWrapper = new HtmlViewWrapper(activity);
                    SdkUtils.secondarySink = htmlViewWrapper;
                    break;
                default:
                    Log.e("DorlebexHtmlManager", "Error: Dorlebex HtmlManager" +
                            " got an unknown adType.");
            }
            htmlView = htmlViewWrapper;
            htmlView.setHtmlWebViewListener(new ResponseCallbackAdapter(this, 1));
        }

        // Rewarded video uses e(8), everything else e(6), the same pair requestLoad sends.
        if(adType != null && adType == AdType.REWARDED_VIDEO) {
            htmlView.setWidgetType(com.mbridge.msdk.video.signal.communication.a_2.e(8));
        } else {
            htmlView.setWidgetType(com.mbridge.msdk.video.signal.communication.a_2.e(6));
        }

        if(htmlView.initialized)
        {
            // Finishing here moves the guard 1000 ms ahead, so the start task below waits about
            // one second.
            if (omSession != null) {
                Logger.warn("DorlebexInterstitial", "CYLALIX implementation: safeFinishOMSession " +
                        "is not called before a call to prepareWebViewWithLink, ");
                finishOmSession();
            }

            // Delay the session start until the TimerGuard is released
            Logger.trace("omSessionTimerGuard.postWhenReleased");
            SessionTimestamp timerGuard = omSessionTimerGuard;
            DelayedCall startTask = new DelayedCall(DorlebexInterstitial.this, link, 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long lockedUntil = timerGuard.timestamp;
            long waitTime;
            if (elapsedRealtime < lockedUntil) {
                waitTime = lockedUntil - elapsedRealtime;
            } else {
                waitTime = 0L;
            }
            Logger.debug("e", "TimerGuard: wait for: " + waitTime);
            new Handler(Looper.getMainLooper()).postDelayed(startTask, waitTime);
        }
        return  htmlView.initialized;
    }
    /**
     * Returns silently while showing (4), loading (2) or loaded (3), or while backoff applies.
     * Otherwise it records the type, sends the request with "0" for interstitial and "1"
     * otherwise, and moves to loading.
     */
    public final synchronized void requestLoad(AdType adType1)
    {
        int currentState = state;
        boolean isShowing = currentState == 4;
        Logger.info("DorlebexInterstitial", "isStateShowing = " + isShowing);
        if(isShowing)
        {
            return;
        }
        currentState = state;
        boolean isLoading = currentState == 2;
        Logger.info("DorlebexInterstitial", "isStateLoading = " + isLoading);
        if (isLoading)
        {
            return;
        }
        if(isStateLoaded())
        {
            return;
        }
        if (!shouldWaitThrottle())
        {
            showRequested = false;
            adType = adType1;
            if(adType1 == AdType.INTERSTITIAL) {
                adRequestor.requestContent(activity, com.mbridge.msdk.video.signal.communication.a_2.e(6), styleId, "0");
            }
            else
            {
                adRequestor.requestContent(activity, com.mbridge.msdk.video.signal.communication.a_2.e(8), styleId, "1");
            }
            loadAttempts = 0;
            Logger.info("DorlebexInterstitial", "setStateLoading");
            // Set only after the request call, so the guards above block a second request while
            // this one is pending.
            state = 2;
        }
    }
    /**
     * Returns to closed so a later requestLoad is allowed, though the failure just recorded will
     * now throttle it.
     */
    public final void onLoadFailed()
    {
        recordFailure(LoadError.LOAD_FAILED);
        reportEvent(18);
        resetState();
    }
    /**
     * Any exception while building or starting the intent drops the state back to closed; the
     * finally block always releases the lock.
     */
    public final synchronized void showAd()
    {
        if(showLock.tryLock())
        {
            try {
                AdType adType = this.adType;
                Intent adLauncherIntent = new Intent(activity, DorlebexAdActivity.class);
                adLauncherIntent.putExtra("styleId", styleId);
                adLauncherIntent.putExtra("unique_placement_id_key", placementController.placement.uniqueId);
                adLauncherIntent.putExtra("ad_type_key", adType);

                if (adConfig != null) {
                    // disableBack to lock interstitial
                    adLauncherIntent.putExtra("disableBack", adConfig.optBoolean("interstitial_lock", false));
                }

                // These flags reuse or reorder an existing DorlebexAdActivity instead of stacking
                // a new one.
                adLauncherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The holder's controller is this same object.
                DorlebexInterstitial interstitial = listenerHolder != null ? listenerHolder.controller : null;
                if (interstitial != null && !interstitial.closing) {
                    interstitial.reportEvent(15);
                }
                activity.startActivity(adLauncherIntent);

                // update state
                Logger.info("DorlebexInterstitial", "setStateShowing");
                state = 4;
            } catch (Exception e) {
                resetState();
            } finally {
                showLock.unlock();
            }
        }
    }

    /**
     * Does nothing without a session; otherwise it finishes the session, blocks new starts for
     * 1000 ms and clears the reference.
     */
    public final void finishOmSession()
    {
        SessionControl session = omSession;
        if (session != null) {
            session.finish();
            SessionTimestamp timerGuard = omSessionTimerGuard;
            timerGuard.timestamp = SystemClock.elapsedRealtime() + 1000L;
            Logger.debug("e", "TimerGuard: lock till: " + timerGuard.timestamp);
            omSession = null;
        }
    }
    /**
     * Codes used in this class are 15 before a launch and 18 on failure; the placement id is
     * attached for the subscribers.
     */
    public final void reportEvent(int eventType)
    {
        CloseEvent closeEvent = new CloseEvent(eventType);
        closeEvent.placementId = placementController.placement.uniqueId;
        EventBus.getDefault().post(closeEvent);
    }
    public int state;
    public final void resetState()
    {
        Logger.info("DorlebexInterstitial", "setStateClosed");
        state = 1;
    }
    /**
     * Works only when loaded and not yet requested, so repeat calls before the next load are
     * ignored.
     */
    public final synchronized void show()
    {
        if(isStateLoaded())
        {
            if (!showRequested) {
                showRequested = true;
                showAd();
            }
        }
        else
        {
            Logger.info("DorlebexInterstitial", "Interstitial Ad is not loaded! Please call loadAd() first.");
        }

    }
    public final boolean isStateLoaded()
    {
        boolean isLoaded = state == 3;
        Logger.info("DorlebexInterstitial", "isStateLoaded = " + isLoaded);
        return isLoaded;
    }
}
