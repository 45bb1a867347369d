/*
 * WebView subclass whose constructors build a RequestBuilder with a TopBarController payload,
 * install chrome and view clients, and then apply one of two settings profiles chosen by the
 * player type's ordinal. applyLegacySettings is a profile driven by the app-private "settings"
 * SharedPreferences, while applyWebSettings is a fixed profile with caching turned off. The static
 * stripScheme normalizes URLs for comparison. The public fields hold per-view state such as the
 * current, pending and last overloaded URL, allowed domains, content item and listeners.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedList;

import chrome.BrowserChromeClient;
import common.Logger;
import content.ContentItem;
import handlers.DelayedHandler;
import solletix.ViewClient;
import app.model.RequestBuilder;
import app.support.SdkUtils;
import topbar.TopBarController;

public final class BrowserWebView extends WebView
{

	/**
	 * Created lazily in initWebView, so a second initWebView call keeps the existing controller
	 * and its payload.
	 */
	public RequestBuilder webController;
	public final String logTag = BrowserWebView.class.getSimpleName();
	/**
	 * Starts as an empty string rather than null, so getLastOverloadUrl returns an empty string
	 * until something assigns this field.
	 */
	public String lastOverloadUrl = "";
	public final ArrayList<String> allowedDomainList = new ArrayList<String>();
	public ContentItem contentItem;
	/**
	 * Default player type; the one-argument constructor applies the settings profile for this
	 * value.
	 */
	public WebPlayerType browserType = WebPlayerType.WEB_BROWSER;

	/**
	 * Static list shared by every instance; stripScheme walks it in insertion order, so the order
	 * of these entries decides which prefix combinations get removed.
	 */
	public static final LinkedList<String> urlPrefixes=new LinkedList<String>();
	 		
	 	static
	 	{
	 		//add all url prefixes that should be stripped off when making url comparisons
	 		urlPrefixes.add("http://");
	 		urlPrefixes.add("https://");
	 		urlPrefixes.add("www.");
	 		urlPrefixes.add("www2.");
	 		
	 	}
	 	
	 	public static String stripScheme(String url)
	 	{
	 		try
	 		{
	 			url=url.toLowerCase();
		 		for(final String prefix: urlPrefixes)
		 		{
		 			if(url.startsWith(prefix))
		 			{
		 				url=url.substring(prefix.length(),url.length());
		 			}
		 		}
	 		}catch (Exception ex){return null;}
	 		
	 		return url;
	 	}
	 
	
    /**
     * Fixed profile used for ordinals 1, 2 and 4: JavaScript, DOM storage, geolocation and
     * autoplay on; LOAD_NO_CACHE; zoom, wide viewport and overview mode off; no cross-origin
     * access from file URLs; and a hardware layer.
     */
    public final void applyWebSettings()
    {
		getSettings().setJavaScriptEnabled(true);
		getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		this.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
		// Alpha 1 out of 255 gives a background that is almost, but not fully, transparent.
		this.setBackgroundColor(Color.argb(1, 0, 0, 0));
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
        this.setAnimationCacheEnabled(true);
        this.setDrawingCacheEnabled(true);
        getSettings().setAppCacheEnabled(true); // enable html5 app cache
   	 	getSettings().setDatabaseEnabled(true); // enable local storage


   	 	getSettings().setBuiltInZoomControls(false);
   	 	getSettings().setDisplayZoomControls(false);

   	 	// set cache files path for the app
	 	getSettings().setGeolocationDatabasePath(getContext().getFilesDir().toString());
	 	getSettings().setAppCachePath(getContext().getCacheDir().toString());
	 	getSettings().setAllowContentAccess(false);
	 	
	 	// default encoding
		getSettings().setDefaultTextEncodingName("utf-8");
		
		
		getSettings().setGeolocationEnabled(true); // enable geolocation
	
		getSettings().setSupportMultipleWindows(false);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	
		getSettings().setBlockNetworkImage(false);	
		getSettings().setPluginState(WebSettings.PluginState.ON);
		getSettings().setMediaPlaybackRequiresUserGesture(false);
		getSettings().setDomStorageEnabled(true);

		getSettings().setAllowFileAccess(true);
		getSettings().setSupportZoom(false);
		getSettings().setAllowFileAccessFromFileURLs(false);
		getSettings().setAllowUniversalAccessFromFileURLs(false);
		getSettings().setSaveFormData(false);
		getSettings().setLoadWithOverviewMode(false);
		getSettings().setUseWideViewPort(false);
		getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		//enable HW acceleration
		setLayerType(View.LAYER_TYPE_HARDWARE, null);
		//block mixed content
		getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
	
		// This static call controls remote debugging for every WebView in the process and follows
		// SdkUtils.verboseEnabled.
		WebView.setWebContentsDebuggingEnabled(SdkUtils.verboseEnabled);
		getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
    
    /**
     * Read once at class load; the settings methods compare it against API levels to choose
     * version-specific calls.
     */
    public static final int sdkVersion=Build.VERSION.SDK_INT;

	/**
	 * Preference-driven profile used for ordinal 0. It reads the app-private "settings"
	 * SharedPreferences on every call, so changed preferences take effect the next time it runs,
	 * and any missing key falls back to the default passed to its getter.
	 */
	public final void applyLegacySettings(Context context)
	{
		
		if (sdkVersion<Build.VERSION_CODES.JELLY_BEAN_MR2) getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
		if (sdkVersion<Build.VERSION_CODES.JELLY_BEAN_MR1) getSettings().setEnableSmoothTransition(true);
		if (sdkVersion>=Build.VERSION_CODES.JELLY_BEAN_MR1) getSettings().setMediaPlaybackRequiresUserGesture(false);
		// From KITKAT on, debugging follows the verbose flag; on older releases a database path
		// under the cache directory is set instead.
		if (sdkVersion>=Build.VERSION_CODES.KITKAT) WebView.setWebContentsDebuggingEnabled(SdkUtils.verboseEnabled);
    	else 
    	{
    		getSettings().setDatabasePath(context.getCacheDir()+"/databases");
    	}
        
        getSettings().setDomStorageEnabled(true); // enable local storage
        
        getSettings().setAppCacheEnabled(true); // enable html5 app cache
        getSettings().setAppCachePath(context.getCacheDir().toString());
        // Unlike applyWebSettings, this profile keeps the normal LOAD_DEFAULT cache mode.
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        
        
        // set cache files path for the app
        getSettings().setGeolocationDatabasePath(context.getFilesDir().toString());
        
        // allow access to file system
        getSettings().setAllowFileAccess(true);
        getSettings().setDatabaseEnabled(true);

        // add zoom buttons
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        
        // allow access to content providers
        getSettings().setAllowContentAccess(true);
        
        // default encoding
        getSettings().setDefaultTextEncodingName("utf-8");
        if (sdkVersion>=Build.VERSION_CODES.JELLY_BEAN)
        { 
        	getSettings().setAllowFileAccessFromFileURLs(false);
        	getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        
        final SharedPreferences settings;
	    settings=context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        
	    // Geolocation stays off unless the "location" preference is true.
	    getSettings().setGeolocationEnabled(settings.getBoolean("location", false));
	    
	    if (sdkVersion<Build.VERSION_CODES.KITKAT)
        {
	    	// Plugin state is read only below KITKAT; values other than 0, 1 or 2 leave the
	    	// current plugin state unchanged.
	    	final int pluginSetting = settings.getInt("enableflash", 0);
	    	switch(pluginSetting) {
	    	case 0: getSettings().setPluginState(WebSettings.PluginState.OFF); break;
	    	case 1: getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND); break;
	    	case 2: getSettings().setPluginState(WebSettings.PluginState.ON); break;
	    	}
        }
	    
	    if (settings.getBoolean("passwords", false)) 
		{
	    	if (sdkVersion<Build.VERSION_CODES.JELLY_BEAN_MR2) getSettings().setSavePassword(true);
			getSettings().setSaveFormData(true);
		}
	
	    // "java" defaults to true; a false value skips this block rather than calling
	    // setJavaScriptEnabled(false), so the WebView keeps its existing setting.
	    if (settings.getBoolean("java", true)) 
	    {
	    	getSettings().setJavaScriptEnabled (true);
	    	getSettings().setJavaScriptCanOpenWindowsAutomatically (true);
	    }
    
		 // set zoom and text reflow
        if (settings.getBoolean("textreflow", false))
        {
        	getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);            	
        }
        else 
        {
        	// Without text reflow, TEXT_AUTOSIZING is tried from KITKAT on, falling back to NORMAL
        	// and logging if it throws; older releases go straight to NORMAL.
        	if (sdkVersion>=Build.VERSION_CODES.KITKAT) {
        		try{
        	    getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        		}catch (Exception ex){ 
        			getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        			String msg = com.applovin.impl.b.a.k_2.i(ex, new StringBuilder("Error when trying to set layout algorithm: "));
        			Logger.debug(logTag, msg);
        		}
        	} else {
        		getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        	}
        }
        getSettings().setBlockNetworkImage(settings.getBoolean("blockimages", false));
        
        getSettings().setSupportMultipleWindows(settings.getBoolean("newwindows", true));
        
        getSettings().setUseWideViewPort(settings.getBoolean("wideviewport", true));
        getSettings().setLoadWithOverviewMode(settings.getBoolean("overviewmode", true));
        
     // set text zoom
   	 	final int textZoom=settings.getInt("textsize", 3);
   	 	// "textsize" maps 1 through 5 to 200, 150, 100, 75 and 50 percent; the default 3 gives
   	 	// 100, and values outside 1 to 5 leave the text zoom unchanged.
   	 	switch (textZoom)
   	 	{
   	 		case 1:getSettings().setTextZoom(200);break;
   	 		case 2:getSettings().setTextZoom(150);break;
   	 		case 3:getSettings().setTextZoom(100);break;
   	 		case 4:getSettings().setTextZoom(75);break;
   	 		case 5:getSettings().setTextZoom(50);break;
   	 	}    
	    
		// Hardware layer above LOLLIPOP_MR1 (API 22), software layer on API 22 and below.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		//block mixed content
		getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
   	 
    }
    
	public WebViewVisibilityListener visibilityListener;
	public void setWebViewVisibilityListener(WebViewVisibilityListener listener)
	{
		this.visibilityListener = listener;
	}

    
	public ExternalAppListener redirectListener;
	public final Context context;
	public String pendingUrl = null;
	public String currentUrl, contentItemId;
	
	public void setOnLounchExternalAppFromRedirect(ExternalAppListener listener)
	{
		this.redirectListener = listener;
	}
	
	/**
	 * Shared by both constructors: it makes sure the controller exists, makes the view and its
	 * root view transparent with drawing cache enabled, and installs BrowserChromeClient and a
	 * ViewClient. Settings profiles are applied afterwards, so their values override the settings
	 * made here.
	 */
	public final void initWebView()
	{
		if(webController == null)
		{
			this.webController = new RequestBuilder(this);
			this.webController.payload = new TopBarController(this, 2);
		}
		
		new DelayedHandler(Looper.getMainLooper(), 1).removeCallbacksAndMessages(null);

		setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        this.setFocusableInTouchMode(true);
        this.setFocusable(true);
        this.setAnimationCacheEnabled(true);
        this.setDrawingCacheEnabled(true);

        // setBackground exists only from API 16, so older releases clear the root background
        // through setBackgroundDrawable.
        if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
        	this.setBackground(null);
        	this.getRootView().setBackground(null);
        }
        else
        {
        	this.getRootView().setBackgroundDrawable(null);
        }
        
        this.setWillNotCacheDrawing(false);
        this.setAlwaysDrawnWithCacheEnabled(true);
        this.setScrollbarFadingEnabled(true);
        this.setSaveEnabled(true);
        
        setWebChromeClient(new BrowserChromeClient());
        
        setWebViewClient(new ViewClient(this, 1));

        //block mixed content
     	getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
     	
    }
    
	
	/**
	 * Constructor method. Define webController object
	 * @param context parent object
	 */
	public BrowserWebView(Context context) 
	{
		super(context);
		this.context = context;
        //init webview components
        initWebView();
 		// Settings are applied last, so the profile's values are the ones left in effect.
 		applyTypeSettings(this.browserType);
	}
	
	public BrowserWebView(Context context, WebPlayerType type)
	{
		super(context);
		this.context = context;
		// The type is stored before initWebView and applyTypeSettings run because
		// applyTypeSettings reads it; a null type skips all profile settings.
		this.browserType = type;
        //init webview components
        initWebView();
 		applyTypeSettings(this.browserType);
	}
    
    /**
     * Chooses a profile by enum ordinal, so reordering the WebPlayerType constants changes which
     * profile each type gets. Ordinal 0 gets the preference-driven settings; 1, 2 and 4 get the
     * fixed web settings; 3 or any higher ordinal gets neither, leaving WebView defaults plus the
     * changes from initWebView.
     */
    public final void applyTypeSettings(WebPlayerType type)
    {
    	if(type != null)
    	{
    		// player types are selected by their declaration order
	    	switch(type.ordinal())
	    	{
	    		case 0:
	    			applyLegacySettings(getContext());
	    			break;
	    		case 1:
	    			applyWebSettings();
	    			break;
	    		case 2:
	    			applyWebSettings();
	    			break;
	    		case 4:
	    			applyWebSettings();
	    			break;
	    	}
    	}
    }
				
	public void setContentItem(ContentItem contentItem) 
	{
		this.contentItem = contentItem;
	}

	@Override
	public final void onPause() 
	{
		 // Loading is stopped before the superclass pause, so a page still loading does not keep
		 // loading while the view is paused.
		 stopLoading();
		 super.onPause();
	}

	@Override
	public final void onResume() 
	{
	   super.onResume();
	}
	
	@Override
    public final void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) 
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
	
	@Override
	public final void onVisibilityChanged(View changedView, int visibility)
	{
	    super.onVisibilityChanged(changedView, visibility);
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}
	
	@Override
	public final void invalidate()
	{
		super.invalidate();
	}
	
	public String getLastOverloadUrl() {
		return lastOverloadUrl;
	}
}
