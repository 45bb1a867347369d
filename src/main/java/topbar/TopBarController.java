/*
 * Shared callback class whose behaviour is chosen by its target object and the kind number given
 * at construction. For a TopBar it runs the lock (kind 1) or exit (other kinds) action and hides
 * and re-shows the buttons. A kind-3 instance wrapping a kind-1 controller handles the lock
 * dialog's finish and answer. For other targets it logs under a string tag, forwards WebView
 * focus, switches tabs, or stores loaded ads in a cache. Each method casts target to the type it
 * expects, so calling a method on an instance built for another role throws ClassCastException.
 */
package topbar;

import android.util.Log;
import android.view.View;

import com.google.gson.internal.bind.n;

import java.util.List;
import java.util.logging.Level;

import ads.AdLoadedListener;
import ads.AdUnit;
import app.htmlview.HtmlViewWrapper;
import app.runner.TaskRunner;
import app.webview.BrowserWebView;
import app.webview.DialogListenerAdapter;
import app.webview.FocusChangeListener;
import app.webview.WebViewVisibilityListener;
import banner.BannerAd;
import cache.AdCache;
import checks.Preconditions;
import events.EventManager;
import host.HostComponent;
import interstitial.InterstitialAd;
import lifecycle.ResetListener;
import logging.LogHandler;
import markup.MarkupController;
import markup.MarkupTab;
import navigation.Destination;
import solletix.DialogCallback;
import solletix.SolleTixDialog;
import pools.ObjectPool;
import rewarded.RewardedAd;
import tabs.Tab;
import tabs.TabBar;
import tabs.TabItem;
import tabs.TabPager;
import tabs.TabSelectedListener;
import text.StringUtils;
import theme.ThemeColors;
import util.LayoutReadyCallback;

public final class TopBarController
	implements
		LayoutReadyCallback,
		DialogCallback,// solletix/SolleTixDialog
		LogHandler,
		FocusChangeListener,
		WebViewVisibilityListener,
		AdLoadedListener,
		TabSelectedListener,
		ResetListener, app.webview.RemoveViewListener
{

	public final int kind;
	public final Object target;
	
	//--
	
	public TopBarController(Object target,int kind) {
		
		this.kind = kind;
		this.target = target;
	}

	//-- static

	public static int toAndroidPriority(final Level level) {

		final int intValue = level.intValue();
		
		// Maps java.util.logging levels by intValue. Below 500 (FINER, FINEST) gives VERBOSE,
		// 500–799 (FINE, CONFIG) gives DEBUG, 800–899 gives INFO, 900–999 gives WARN, and 1000 and
		// above (SEVERE) gives ERROR. For example, WARNING's value of 900 maps to Log.WARN.
		return intValue < 800 ?(intValue < 500 ?Log.VERBOSE :Log.DEBUG) :intValue < 900 ?Log.INFO :(intValue < 1000 ?Log.WARN :Log.ERROR);
	}
	
	//--
	
	@Override
	public final void setFocused(boolean isFocused) {

	    // The target must be a BrowserWebView. The focus flag is passed on as a visibility change
	    // only when that view has a listener.
	    WebViewVisibilityListener webViewVisibilityListener = ((BrowserWebView) target).visibilityListener;

		if (null != webViewVisibilityListener) webViewVisibilityListener.onVisibilityChanged(isFocused);
	}

	@Override
	public final void onItemSelected(Tab selectedTab) {

		// Returns without acting when the bar has no binding, no item list, or no page stack on
		// the item at the tab's position. Otherwise the controller behind the tab pager opens that
		// stack through its router. The list lookup throws if the position lies outside the list.
		final TabBar owner = (TabBar) target;

		if (owner.binding == null) return;

		final int position = selectedTab.position;

		final List tabItems = owner.items;

		if (tabItems == null) return;

		TabItem tabItem = (TabItem) tabItems.get(position);

		final MarkupController markupController;
		final Destination stack;

		{
			stack = tabItem==null ?null :((MarkupTab) tabItem).page.stack;

			if (stack == null) return;
			
			{
				markupController = (MarkupController) ((TabPager) ((n) owner.binding).d).controller;
			}
		}

		markupController.getClass();

		{
			if (stack.route != null) {

				int color = ThemeColors.primary;
			}
		}

		{

			markupController.renderer.getClass();
		}

		{
			
			markupController.router.open(markupController.host,stack,null);
		}
	}

	@Override public final void onReset() {}

	@Override
	public final void logError(final Level level, final String message, final Throwable thrown) {if (level != Level.OFF) {

		// Output is skipped for Level.OFF. The target string serves as the log tag, and the stack
		// trace follows the message after a newline.
		Log.println(
				toAndroidPriority(level),
				((String) target),
				StringUtils.concat(message, "\n").append(Log.getStackTraceString(thrown)).toString());
	}
	}

	@Override
	public final void logMessage(final Level level, final String message) {if (level != Level.OFF) {

		// Uses the same level mapping and tag as logError, without a stack trace.
		Log.println(
				toAndroidPriority(level),
				((String) target),
				message);

	}
	}

	@Override
	public final void selectPage(Tab selectedTab) {

		// Moves the pager to the selected tab's position, and does nothing while the bar has no
		// binding.
		if (((TabBar) target).binding == null) return;

		final int selectedPosition = selectedTab.position;

		((TabPager) ((n) ((TabBar) target).binding).d).viewPager.setCurrentItem(selectedPosition);
	}

	// 1: lock button, otherwise: exit button
	
	public final void handleAction() {switch (kind) {case 1:

	    final TopBar owner = (TopBar) target;

	    // busy is set before the dialog opens and is not cleared here; the kind-3 controller's
	    // onFinished clears it. Until then, a second lock click or an exit is ignored, and the
	    // click event records the lock status as 1 or 0.
	    if (!owner.busy) {owner.busy = true;

	        {
				// get status

	            final boolean state = SolleTixDialog.isSolleTixActive(owner.getContext());
				
				// note click

				EventManager.getInstance(owner.getContext()).sendEvent(owner.getContext(), owner.placement, owner.screenName, 1, "Parental Lock","Click","Lock Button",state?1:0);
			}
			
			
	        // The dialog receives a kind-3 controller wrapping this one, which is how onFinished
	        // and onAnswer reach the TopBar through target.target.
	        SolleTixDialog
			.showDialog(
					owner.getContext(),
					false,
					0.722F,
					0.04F,
				new TopBarController(this, 3));
	    }

	break; default:

		final TopBar owner2 = (TopBar) target;

		// Exit is ignored while busy. Here busy covers only the synchronous event send and dialog
		// close, and it is reset before returning.
		if (owner2.busy) return;

		owner2.busy = true;

		EventManager.getInstance(owner2.getContext()).sendSdkEvent(owner2.getContext(), owner2.placement, owner2.screenName, 1, null,"SDK","Click","Exit");

		
		DialogListener eventListener = owner2.listener;
		    
		// The listener must be a DialogListenerAdapter, and its owner's closeDialog runs only when
		// a listener has been set.
		if (null != eventListener) ((DialogListenerAdapter) eventListener).owner.closeDialog();

		owner2.busy = false;
		return;

	}

	}

	/**
	 * Hides both buttons at once, then posts bounce-back tasks: the close button after 240 ms, and
	 * the lock button after 320 ms only when animate is true; otherwise the lock button stays
	 * invisible.
	 */
	@Override
	public final void hideControls() {

		((TopBar) target).lockButton.setVisibility(View.INVISIBLE);
		
		//

		if (((TopBar) target).animate) ((TopBar) target).lockButton.postDelayed(new DelayedVisibilityTask(this,0),320L);

		((TopBar) target).closeButton.setVisibility(View.INVISIBLE);

		((TopBar) target).closeButton.postDelayed(new DelayedVisibilityTask(this,1),240L);
	}

	/**
	 * Here target is the kind-1 controller that was passed to showDialog. This clears its TopBar's
	 * busy flag and refreshes the lock icon from the current status.
	 */
	@Override
	public final void onFinished() {

		//
		
	    ((TopBar) ((TopBarController) target).target).busy= false;

	    boolean state = SolleTixDialog.isSolleTixActive(((TopBar) ((TopBarController) target).target).getContext());

		//
		
	    ((TopBar) ((TopBarController) target).target).lockButton.setIsLockActive(state);
	}
	
	@Override
	public final void onAnswer(final boolean answer) {

		// Refreshes the lock icon like onFinished does, but leaves busy unchanged.
		final TopBarController dialogCallback = (TopBarController) target;

	    boolean state = SolleTixDialog.isSolleTixActive(((TopBar) dialogCallback.target).getContext());
		((TopBar) dialogCallback.target).lockButton.setIsLockActive(state);		
	}
	
	//
	
	public TopBarController(HostComponent target) {

		this.kind = 10;
		
		Preconditions.checkNotNullParameter(target,"this$0");
		
		this.target = target;
	}

	/**
	 * The target must be a TaskRunner. The ad held in its target is stored in the runner's AdCache
	 * under the AdUnit id, cast to InterstitialAd for kind 6, RewardedAd for kind 7 and BannerAd
	 * for any other kind. An ad of a different type throws ClassCastException.
	 */
	@Override
	public final void onAdLoaded() {switch (kind) {case 6:

		final TaskRunner owner = (TaskRunner) target;
		
		((AdCache) owner.result).entries.put(((AdUnit) owner.input).id,(InterstitialAd) owner.target);
		
	break; case 7:

		final TaskRunner owner2 = (TaskRunner) target;
		
		((AdCache) owner2.result).entries.put(((AdUnit) owner2.input).id,(RewardedAd) owner2.target);
		
	break; default:

	    final TaskRunner owner3 = (TaskRunner) target;

	    {
	    	((AdCache) owner3.result).entries.put(((AdUnit) owner3.input).id,(BannerAd) owner3.target);
	    }
	    
	break;}
	}

	
	@Override
	public final void onVisibilityChanged(final boolean visible) {
		
		final HtmlViewWrapper webView;
		
		{
			webView = (HtmlViewWrapper) target;
		}

		{
			// Visibility is forwarded to the page as a call to its focus() or blur() JavaScript
			// function.
			if (visible) webView.invokeJS("javascript:focus()");
			
			else webView.invokeJS("javascript:blur()");
			
		}
		
	}

    public TopBarController() {

        this.kind = 9;
        
        this.target = new ObjectPool(2);
    }
}//TopBarController
