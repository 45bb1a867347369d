/*
 * Builds the view tree of a web player: an inner layout holding a BrowserWebView, pushed below the
 * top bar when needed, and, for external links, a centered loading spinner over a hidden web view.
 * The hosting dialog creates the container and then calls setFullScreenWebChromeClient and
 * setContentItem. During teardown it reaches webView and loadingView directly. Size changes
 * rescale the spinner, and detaching stops any page load.
 */
package app.webview;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import callbacks.CallbackAdapter;
import content.ContentItem;
import loading.LoadingAnimator;
import loading.LoadingView;
import utils.AppUtils;
import ads.web.FullScreenChromeClient;

public final class WebPlayerContainer extends RelativeLayout
{
   public final Window window;

   public BrowserWebView webView;

   public RelativeLayout contentLayout;
   public RemoveViewListener removeViewListener;
   public LoadingView loadingView;

   /**
    * playerType may be null; then only useNativeTopBar decides the top margin, and no spinner is
    * created.
    */
   public WebPlayerContainer(Window window, Activity context, WebPlayerType playerType, boolean useNativeTopBar) {
      super(context);
      this.window = window;

      // Container for the webview
      contentLayout = new RelativeLayout(getContext());
      LayoutParams params = new LayoutParams(
              LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

      // Add margin of the top bar size ONLY when not for Rovio content or include internal top bar
      if ((playerType != null && playerType != WebPlayerType.ROVIO) || useNativeTopBar) {
         Point point = AppUtils.getScreenSize(getContext());
         int maxFromWidth = Math.max(point.x, point.y);
         // The margin is about 6.15% of the screen's longer side, so it is the same in both
         // orientations: 1280x720 gives (int) 78.67 = 78 px.
         int topMargin = (int) (0.061458333333f * maxFromWidth);
         params.topMargin = topMargin;
      }

      contentLayout.setId(AppUtils.generateViewId());
      addView(contentLayout, params);

      // A new params object is needed because the previous one, with its margin, now belongs to
      // contentLayout.
      params = new LayoutParams(
              LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

      webView = new BrowserWebView(getContext(), playerType);
      webView.setId(AppUtils.generateViewId());
      contentLayout.addView(webView, params);

      webView.setOnLounchExternalAppFromRedirect(new CallbackAdapter(this, 28));

      if (playerType != null && playerType == WebPlayerType.EXTERNAL_LINK) {
         // The web view starts fully transparent, so only the spinner is seen until its alpha is
         // raised elsewhere.
         webView.setAlpha(0f);
         loadingView = new LoadingView(getContext());

         Point point = AppUtils.getScreenSize(getContext());
         int minLength = Math.min(point.x, point.y);

         // The spinner is a square 35% of the shorter screen side; a 720-pixel side gives 252 px.
         int wh = (int) (minLength * 0.35f);
         params = new LayoutParams(wh, wh);
         loadingView.setCircleWidthRelativeToSize(wh);
         params.addRule(RelativeLayout.CENTER_IN_PARENT);
         addView(loadingView, params);

         LoadingAnimator animator = loadingView.animator;
         // Checking running keeps the animator from being started twice.
         if (!animator.running) {
            loadingView.setVisibility(View.VISIBLE);
            animator.start();
         }
      }
   }

   public BrowserWebView getDorlebexWebView() {
      return webView;
   }

   public void setFullScreenWebChromeClient(ViewGroup fullScreenViewParent) {
      FullScreenChromeClient fullScreenWebChromeClient = new FullScreenChromeClient(contentLayout, fullScreenViewParent, webView, window);
      webView.setWebChromeClient(fullScreenWebChromeClient);
   }

   public void setContentItem(ContentItem contentItem) {
      if (webView != null) {
         webView.setContentItem(contentItem);
      }
   }

   public void setOnRemoveViewRequestListener(RemoveViewListener removeViewListener) {
      this.removeViewListener = removeViewListener;
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      // Recomputes the square from the container's own new size and edits the existing params in
      // place; without a spinner nothing changes.
      int minLength = Math.min(w, h);
      int wh = (int) (minLength * 0.35f);
      if (loadingView != null) {
         loadingView.getLayoutParams().height = wh;
         loadingView.getLayoutParams().width = wh;
         loadingView.setCircleWidthRelativeToSize(wh);
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();

      if (webView != null) {
         // Stops any page still loading once the container leaves the window.
         webView.stopLoading();
      }
   }
}
