/*
 * Shows web content in a dialog. Depending on the player type it builds either an HtmlViewWrapper
 * or a WebPlayerContainer, then a top bar, an empty layout that the full-screen chrome client gets
 * as its parent, and an overlay on top. onCreate restores the type and item and calls initDialog.
 * openDialog logs an open event and stores a duration event under key 1 of the EventManager;
 * onDetachedFromWindow tears down the web views and then completes and sends that event. Scripts
 * reach the views through dispatchToWebViews, which queues work on mainHandler; that queue is
 * emptied whenever the window loses focus, stops being visible or is detached. The external-link
 * type skips the analytics logging and PlayerEvent posts, cannot be cancelled, and shows a dimmed
 * backdrop without the top bar.
 */
package app.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;

import analytics.DurationEvent;
import analytics.EventManager;
import ui.ActivityDialog;
import base.CloseEvent;
import base.PlayerEvent;
import callbacks.CallbackAdapter;
import content.ContentItem;
import events.EventDispatcher;
import handlers.DelayedHandler;
import app.htmlview.HtmlViewWrapper;
import solletix.DismissAction;
import overlay.OverlayView;
import topbar.TopBar;
import topbar.TopBarController;
import utils.AppUtils;
import utils.Logger;
import loading.LoadingView;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebPlayerDialog extends ActivityDialog
{
   public static final int TOP_BAR_COLOR = Color.parseColor("#36a7ec");

   public static final String TAG = WebPlayerDialog.class.getSimpleName();

   public ContentItem contentItem;
   public WebPlayerType playerType;

   public TopBar topBar;
   public HtmlViewWrapper htmlView;
   public WebPlayerContainer webContainer;

   public RelativeLayout rootLayout;

   /**
    * Logging params
    */
   public String placementId = null;
   public String trackingName = null;
   public String typeLabel;

   /**
    * Bound to the main looper, so queued script calls reach the web views on the UI thread;
    * removeCallbacksAndMessages(null) drops all of them at once.
    */
   public final DelayedHandler mainHandler = new DelayedHandler(Looper.getMainLooper(), 1);

   public WebPlayerDialog(Context context, ContentItem contentItem, String placementId, String trackingId, WebPlayerType playerType, boolean isFullScreen) {
      super(context, isFullScreen);

      // External-link dialogs cannot be cancelled through the standard back-key or outside-touch
      // path; every other type can.
      if (playerType == WebPlayerType.EXTERNAL_LINK) {
         this.setCancelable(false);
      }
      else {
         this.setCancelable(true);
      }

      this.contentItem = contentItem;
      this.playerType = playerType;

      this.placementId = placementId;
      this.trackingName = trackingId;

      this.setOnKeyListener(new BackKeyListener(this));
   }

   @Override
   public final void onWindowFocusChange(boolean gainFocus) {
      // Losing focus discards every queued script call, so none runs while the dialog is in the
      // background; losing visibility below does the same.
      if (!gainFocus) {
         mainHandler.removeCallbacksAndMessages(null);
      }
   }

   @Override
   public final void onWindowVisibilityChange(int visibility) {
      if (visibility != View.VISIBLE) {
         mainHandler.removeCallbacksAndMessages(null);
      }
   }

   @Override
   public final void openDialog() {
      super.openDialog();

      // Only non-external types announce the open; dismiss posts the matching event for exactly
      // the other four types.
      if (this.playerType != WebPlayerType.EXTERNAL_LINK) {
         com.mbridge.msdk.video.signal.communication.a_2.d(placementId);
         EventDispatcher.getDefault().post(new PlayerEvent(6));
      }

      // playerType must be non-null here, since switching on a null enum throws
      // NullPointerException; every constant sets typeLabel, which the close log reuses.
      switch (playerType) {
         case EXTERNAL_LINK:
            typeLabel = "Web External Link";
            break;
         case ONLINE_GAME:
            typeLabel = "Online Games Player";
            break;
         case ROVIO:
            typeLabel = "Rovio";
            break;
         case WEB_BROWSER:
            typeLabel = "Website";
            break;
         case HTML_PLAYBACK:
            typeLabel = "Html";
      }

      if (this.playerType != WebPlayerType.EXTERNAL_LINK) {
         EventManager.getInstance(getContext()).logEvent(
                 getContext(),
                 placementId,
                 trackingName,
                 "Web Player",
                 "Open Dialog",
                 typeLabel);

         // Start measuring the view duration; it is sent when the dialog is detached
         EventManager eventManager = EventManager.getInstance(getContext());
         // contentItem must be non-null here; its name and id go into the duration event.
         String itemName = contentItem.name;
         String itemId = contentItem.id;
         try {
            DurationEvent durationEvent = new DurationEvent();
            eventManager.populateEvent(durationEvent, "Web Player", "View Duration", itemName, placementId, trackingName);
            durationEvent.addParam("ItemID", itemId);
            durationEvent.eventCode = 1;
            // Storing under key 1 of the shared SparseArray means a second dialog opened before
            // this one detaches replaces this pending event; its startTime is read back on detach.
            eventManager.durationEvents.put(1, durationEvent);
         } catch (Exception e) {
            Logger.printError("Error on EventManager logEventWithDuration " + e.getMessage());
         }
      }
   }

   @Override
   public final void dismiss() {
      super.dismiss();

      // These four are every type except EXTERNAL_LINK, mirroring the check in openDialog; the
      // event is posted after super.dismiss() returns.
      if (playerType != null && (
              playerType == WebPlayerType.ROVIO ||
              playerType == WebPlayerType.ONLINE_GAME  ||
              playerType == WebPlayerType.WEB_BROWSER ||
              playerType == WebPlayerType.HTML_PLAYBACK)) {
         com.mbridge.msdk.video.signal.communication.a_2.d(placementId);
         EventDispatcher.getDefault().post(new PlayerEvent(9));
      }
   }

   public final void closeDialog() {
      // Dismissing is skipped when the activity is gone or finishing, but the CloseEvent is posted
      // in every case, so listeners still learn the dialog closed.
      if (this.activity != null && !this.activity.isFinishing()) {
         this.dismiss();
      }
      EventDispatcher.getDefault().post(new CloseEvent(13));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Restored state overrides the constructor values; the item is read only when its key
      // exists, while a missing type key leaves playerType null.
      if (savedInstanceState != null) {
         if (savedInstanceState.containsKey("CONTENT_ITEM_SAVE_STATE_KEY_WP")) {
            this.contentItem = (ContentItem) savedInstanceState.getSerializable("CONTENT_ITEM_SAVE_STATE_KEY_WP");
         }

         this.playerType = (WebPlayerType) savedInstanceState.getSerializable("WEB_PLAYER_TYPE_SAVE_STATE_KEY_WP");
      }

      setOnDismissListener(new DismissAction(this, 2));

      // Any exception while building the views is only logged, so the dialog can show with part of
      // its layout missing.
      try {
         this.initDialog();
      } catch (Exception e) {
         Logger.error(TAG, com.applovin.impl.b.a.k_2.i(e, new StringBuilder("Error initDialog: ")));
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
   }

   @Override
   public final void onStop() {
      super.onStop();
   }

   @Override
   public final Bundle onSaveInstanceState() {
      Bundle outState = super.onSaveInstanceState();
      if (outState != null) {
         // Only the player type is written here; the content item key read in onCreate is not
         // written by this method.
         outState.putSerializable("WEB_PLAYER_TYPE_SAVE_STATE_KEY_WP", playerType);
      }

      return outState;
   }

   public final void initDialog() {
      rootLayout = new RelativeLayout(getContext());
      setContentView(rootLayout
              , new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
      );

      // HTML playback uses its own wrapper view and never creates webContainer, so later steps
      // check webContainer for null.
      if (playerType == WebPlayerType.HTML_PLAYBACK)
      {
         htmlView = new HtmlViewWrapper(activity);
         htmlView.setInFocusActivityContext(activity);
         htmlView.setHtmlWebViewListener(new ResponseCallbackAdapter(this, 0));
         htmlView.setData(contentItem);
         htmlView.loadPage(htmlView.currentUrl);

         // Without extraData the HTML view keeps the top-bar margin; with extraData the flag
         // defaults to true when the key is absent.
         boolean useNativeTopBar = (contentItem.extraData != null)
                 ? contentItem.extraData.optBoolean("useNativeTopBar", true)
                 : true;

         RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                 RelativeLayout.LayoutParams.MATCH_PARENT,
                 RelativeLayout.LayoutParams.MATCH_PARENT);

         if (useNativeTopBar)
         {
            Point point = AppUtils.getScreenSize(getContext());
            int maxFromWidth = Math.max(point.x, point.y);
            int topMargin = (int) (0.061458333333f * maxFromWidth);
            lp.topMargin = topMargin;
         }

         rootLayout.addView(htmlView, lp);
      }
      else
      {
         // Unlike the HTML branch, no extraData here means false; the value only feeds the
         // container's margin choice, and a non-null, non-ROVIO type gets the margin anyway.
         boolean useNativeTopBar = (contentItem.extraData != null)
                 ? contentItem.extraData.optBoolean("useNativeTopBar", true)
                 : false;

         webContainer = new WebPlayerContainer(getWindow(), activity, playerType, useNativeTopBar);
         // The same bridge class is exposed under two JavaScript names, each as its own instance,
         // so page scripts can call either object.
         webContainer.getDorlebexWebView().addJavascriptInterface(new WebViewJsBridge(this), "DorlebexAndroid");
         webContainer.getDorlebexWebView().addJavascriptInterface(new WebViewJsBridge(this), "Bridge");

         webContainer.getDorlebexWebView().setWebViewVisibilityListener(new CallbackAdapter(this, 27));

         if (contentItem != null) {
            // Extra domains come from the optional allowed_domains JSON array; a parse error is
            // only logged.
            String[] allowedDomains = null;
            try {
               JSONObject extra = contentItem.extraData;
               if (extra != null) {
                  JSONArray domains = extra.optJSONArray("allowed_domains");
                  if (domains != null) {
                     allowedDomains = new String[domains.length()];
                     for (int j = 0; j < domains.length(); j++) {
                        String domain = domains.getString(j);
                        allowedDomains[j] = domain;
                     }
                  }
               }
            } catch (Exception e) {
               Logger.error(TAG, com.applovin.impl.b.a.k_2.i(e, new StringBuilder("Error when trying to gnerate website's allowed domains: ")));
            }

            BrowserWebView webView = webContainer.webView;
            String url = contentItem.url;
            String itemId = contentItem.id;
            // Plain http URLs are not loaded; the URL's domain and the URL itself are allowed besides the given domains
            if (!url.startsWith("http://")) {
               webView.currentUrl = "";
               // Clearing first stops domains of a previous item from carrying over; the
               // configured domains, the page's host and the full URL then make up the whole list.
               ArrayList<String> domainList = webView.allowedDomainList;
               domainList.clear();
               if (allowedDomains != null) {
                  domainList.addAll(Arrays.asList(allowedDomains));
               }
               String webViewTag = webView.logTag;
               Logger.debug(webViewTag, "getDomain: URL = ".concat(url));
               String urlWithoutPrefix = BrowserWebView.stripScheme(url);
               Logger.debug(webViewTag, "getDomain: urlStringWithoutPrefix = " + urlWithoutPrefix);
               String domain = null;
               // The domain is the text before the first slash of the scheme-less URL:
               // "example.com/play?id=3" yields "example.com", and a port would stay attached.
               String[] domainParts = urlWithoutPrefix.split("/");
               if (domainParts != null) {
                  domain = domainParts[0];
                  Logger.debug(webViewTag, "getDomain: result = " + domain);
               } else {
                  Logger.debug(webViewTag, "getDomain: domainPartsArray = null");
               }
               domainList.add(domain);
               domainList.add(url);
               // The item id is set before loadUrl, so it is already on the web view when loading
               // begins.
               webView.contentItemId = itemId;
               webView.loadUrl(url);
            }
         }

         webContainer.setOnRemoveViewRequestListener(new TopBarController(this, 3));
         rootLayout.addView(webContainer);

         if (webContainer != null) {
            webContainer.setContentItem(contentItem);
         }
      }

      // The top bar is created for every type and added after the content, so it draws above it;
      // its final visibility is decided further down.
      topBar = new TopBar(getContext(), placementId);
      topBar.setId(AppUtils.generateViewId());
      topBar.setTopBarBackgroundColor(TOP_BAR_COLOR);
      topBar.setDorlebexTopBarListener(new DialogListenerAdapter(this));
      topBar.animate = false;
      topBar.lockButton.setVisibility(View.INVISIBLE);

      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);

      rootLayout.addView(topBar, layoutParams);

      // This empty full-size layout sits above the content and top bar and becomes the parent
      // passed to the full-screen chrome client, which is wired only when a WebPlayerContainer
      // exists.
      RelativeLayout layout = new RelativeLayout(getContext());
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      layout.setId(AppUtils.generateViewId());
      rootLayout.addView(layout, params);

      if (webContainer != null) {
         webContainer.setFullScreenWebChromeClient(layout);
      }

      if (playerType != null && playerType == WebPlayerType.EXTERNAL_LINK) {
         // External links get a translucent black backdrop and an invisible top bar that still
         // takes space, unless the later check makes it GONE.
         rootLayout.setBackgroundColor(Color.parseColor("#77000000"));
         topBar.setVisibility(View.INVISIBLE);
      } else {
         rootLayout.setBackgroundColor(Color.WHITE);
      }

      if (null != contentItem.name) {
         topBar.setTitle(contentItem.name);
      } else {
         topBar.setTitle("");
      }

      if (playerType != null && playerType == WebPlayerType.ROVIO) {
         // CookieManager is process-wide, so accepting cookies here affects every web view in the
         // app; third-party cookies are enabled only for this container's web view.
         CookieManager cookieManager = CookieManager.getInstance();
         cookieManager.setAcceptCookie(true);

         if (webContainer != null) {
            cookieManager.setAcceptThirdPartyCookies(webContainer.getDorlebexWebView(), true);
         }
      }

      // Final top-bar decision: ROVIO always hides it; otherwise extraData's useNativeTopBar
      // applies, defaulting to true, and no extraData hides it, even for HTML playback whose
      // margin was kept above.
      boolean useNativeTopBar = (playerType != null && playerType == WebPlayerType.ROVIO)
              ? false
              : (contentItem.extraData != null)
              ? contentItem.extraData.optBoolean("useNativeTopBar", true)
              : false;

      // GONE here overrides the INVISIBLE set for external links and frees its space.
      if (!useNativeTopBar) {
         topBar.setVisibility(View.GONE);
      }

      // Added last, so the overlay draws above every other child of rootLayout.
      OverlayView overlayView = new OverlayView(getContext(), new DialogListenerAdapter(this));
      rootLayout.addView(overlayView);
   }

   /**
    * Each existing view gets its own runnable on the main handler, so the script runs later on the
    * UI thread, not during this call; runs still pending when focus, visibility or attachment is
    * lost are discarded.
    */
   public final void dispatchToWebViews(final String js) {
      try {
         if (webContainer != null) {
            mainHandler.post(new JavascriptRunnable(this, js, 1));
         }

         if (htmlView != null) {
            mainHandler.post(new JavascriptRunnable(this, js, 0));
         }
      } catch (Exception e) {

      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Pending script runs are dropped first, so none reaches a web view that is being torn down.
      mainHandler.removeCallbacksAndMessages(null);

      if (webContainer != null) {
         try {
            BrowserWebView wv = webContainer.getDorlebexWebView();
            if (wv != null) {
               // Locking on the web view keeps this teardown from interleaving with other code
               // that synchronizes on the same view.
               synchronized (wv) {
                  // Loading an empty URL and stopping replaces the current page before history and
                  // child views are cleared.
                  wv.loadUrl("");
                  wv.stopLoading();
                  wv.clearHistory();
                  wv.removeAllViews();
                  wv.destroyDrawingCache();
               }
            }

            // The spinner's animator is stopped and the view hidden, so it does not keep animating
            // after detach.
            LoadingView lw = webContainer.loadingView;
            if (lw != null) {
               lw.animator.stop();
               lw.setVisibility(View.GONE);
            }
         } catch (Exception e) {
            Logger.debug(TAG, "Error when trying to onDetach: " + e.getMessage());
         }
      }

      if (htmlView != null) {
         try {
            htmlView.clearWebView();
         } catch (Exception e) {
            Logger.debug(TAG, "Error when trying to mHtmlViewWrapper.stopAndReleaseWebView(): " + e.getMessage());
         }
      }

      // Same type check as openDialog, so the close log and duration are only sent for types whose
      // open was logged.
      if (playerType != WebPlayerType.EXTERNAL_LINK) {
         EventManager.getInstance(getContext()).logEvent(
                 getContext(),
                 placementId,
                 trackingName,
                 "Web Player",
                 "Close Dialog",
                 typeLabel);

         // Send the view duration measured since the dialog was opened
         EventManager eventManager = EventManager.getInstance(getContext());
         Context context = getContext();
         SparseArray<DurationEvent> durationEvents = eventManager.durationEvents;
         try {
            DurationEvent durationEvent = durationEvents.get(1);
            if (durationEvent != null) {
               // The duration is the milliseconds since startTime, cast to int: an event started
               // 90,000 ms earlier reports 90000.
               durationEvent.addIntParam((int) (System.currentTimeMillis() - durationEvent.startTime), "Duration");
               eventManager.sendEvent(context, placementId, trackingName, durationEvent.eventCode, durationEvent, null, null, null);
               // Removing key 1 after sending keeps a later detach from sending the same duration
               // twice.
               durationEvents.remove(1);
            }
            String message = "activity end event called";
            if (TextUtils.isEmpty(message)) {
               message = "Empty log message";
            }
            if (Logger.enabled) {
               Log.i("[DORLEBEX SDK]", message);
            }
         } catch (Exception e) {
            Logger.printError("Error on EventManager logEventWithDuration " + e.getMessage());
         }
      }
   }
}
