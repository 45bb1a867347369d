/*
 * Hosts a web view, with a loading indicator centered over it, and exposes this object to page
 * scripts under the name DorlebexAndroid so the page can call into Java. Page scripts call in off
 * the main thread, so nearly every interface method only packs its arguments into a runnable
 * posted to mainHandler or a numbered message sent to messageHandler, both bound to the main
 * looper. Page loads go through the shared WebCache: a URL seen before is replayed from its cached
 * entry, and a new one is recorded and then loaded. Java pushes state back to the page through
 * invokeJS, and stored values are returned to scripts through loadLocalParameter. initViews must
 * finish before other members touch webView, because a failed init leaves it null.
 */
package app.htmlview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import java.lang.ref.SoftReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import advertiser.AdvertiserIdManager;
import app.http.AdRequestFactory;
import app.ads2.SdkBootstrap;
import ads.web.DorlebexWebChromeClient;
import cache.WebCache;
import click.ClickRunnable;
import compat.PermissionCompat;
import config.CustomConfig;
import content.ContentItem;
import events.EventSource;
import handler.ViewHandler;
import hashing.Hasher;
import loading.LoadingView;
import orientation.OrientationRunnable;
import pager.ViewPagerItemClickListener;
import solletix.SolleTixDialog;
import solletix.ViewClient;
import parentalstate.SolleTixRunnable;
import dorlebex.service.RequestType;
import dorlebex.service.ServiceManager;
import topbar.TopBarController;
import util.AdUtils;
import util.AppUtils;
import util.Logger;
import util.StorageType;

/**
 * Wraps an HTML web view and exposes a JavaScript interface to it.
 */
public final class HtmlViewWrapper extends RelativeLayout implements WebAppInterface
{
    /**
     * Assigned 0 in the static block below; onGetAdvertiserId uses it as the positionIndex of the
     * JSON it builds.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Log tag shared with ImpressionEventTask, which logs parse failures under it.
     */
    static final String TAG = "n";

    static {
        DEFAULT_INDEX = 0;
    }

    // Class members.
    public ContentItem adData;                    // Data for content being matched to web view.
    /**
     * Sized to 35% of the smaller side of the wrapper and resized in onSizeChanged; callers
     * null-check it before use.
     */
    public LoadingView loadingIndicator;          // Loading indicator.
    /**
     * Set by setData and by each uncached loadPage; it is also part of the hashed storage key in
     * loadLocalParameter, so a different URL finds different stored values.
     */
    public String currentUrl;                     // Current loaded URL.
    /**
     * Reset to "" on every uncached loadPage.
     */
    public String lastOverloadUrl = "";

    public HtmlViewWebView webView;                        // Wrapped web view.
    /**
     * Receives numbered messages on the main looper from the JS callbacks below; the message codes
     * are interpreted inside ViewHandler.
     */
    public ViewHandler messageHandler;

    public String widgetType = "";             // Widget type.
    public String styleId;
    public boolean loadEnabled = true;
    
    public boolean allowJsResize = false;
    /**
     * While true, forwardToGooglePlay returns early; it is cleared at the start of every loadPage,
     * and page scripts can set it through setBlockClick.
     */
    public boolean blockClick = false;
   
    /**
     * Final and assigned in the constructor before initViews runs, so posts through it work even
     * when the web view failed to build.
     */
    public final Handler mainHandler;             // Main thread handler.
    /**
     * Soft reference, so the activity can be collected under memory pressure; every reader falls
     * back to getContext() when get() returns null.
     */
    public SoftReference<Activity> focusedActivityRef; 	   // Context of an activity that's currently in focus.

    public HtmlViewListener htmlViewListener;
    
    /**
     * Holds the URL of the latest requestAdvertiserId call; a newer call replaces it, and
     * onGetAdvertiserId reads it to match the id it receives.
     */
    public ExternalLinkCallback pendingRequest;
    
    /**
     * Becomes true only when initViews returned without throwing; otherwise webView may be null.
     */
    public boolean initialized = false;
    
    
    /**
     * Catches Throwable so the wrapper is still created when no WebView can be built; callers must
     * check initialized to detect this.
     */
    public HtmlViewWrapper(Activity activity)
    {
        super(activity);
        initialized = false;
        mainHandler = new Handler(Looper.getMainLooper());

        try 
        {
            initViews();
            initialized = true;
        }
        catch (Throwable ee)
        {
            Log.e(TAG, "Failed to init WebView:\n" + ee.getMessage());
        }
    }
    
    /**
     * Applies only the nested "webview_properties" object; a null argument, a missing or JSON-null
     * key, a non-object value or a missing web view all leave settings untouched.
     */
    private void setAndApplyExternalProperties (JSONObject properties) {
    	if (properties == null)
    		return;
    	
    	if (properties.has("webview_properties")) {
    		if (!properties.isNull("webview_properties")) {
        		JSONObject wvProperties = properties.optJSONObject("webview_properties");
        		if (wvProperties != null && webView != null)
        			webView.applySettings(wvProperties);
        	}
    	}
	}
    
    //*****************************************************************
    // Initialization.
    //*****************************************************************


    public final void initViews()  throws Exception
    {
       // Created before the web view so the handler exists even if web view construction throws
       // below.
       messageHandler = new ViewHandler(this, Looper.getMainLooper(), 4);

        // Init web view.
        try 
        {
            webView = new HtmlViewWebView(getContext());
        }
        catch (Throwable e)
        {
            String msg = "Failed to init WebView:\n" + e.getMessage();
            Log.e(TAG, msg);
            // Rethrown as a checked Exception so the constructor's catch leaves initialized false.
            throw new Exception(msg);
        }
        webView.setWebViewVisibilityListener(new TopBarController(this, 5));
        // Makes every @JavascriptInterface method of this class callable from page scripts under
        // this name.
        webView.addJavascriptInterface(this, "DorlebexAndroid");
        webView.setWebViewClient( new ViewClient(this, 2));
        webView.setWebChromeClient(new DorlebexWebChromeClient());
        // The web view is added first, so the indicator added afterwards draws on top of it.
        addView(webView,  new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        
        loadingIndicator = new LoadingView(getContext());
        Point displaySize = AppUtils.getDisplaySize(getContext());
        // Example: on a 1080x1920 display, min is 1080 and 1080 * 0.35 gives a 378-pixel square.
        int widthHeight = (int)(Math.min(displaySize.x,  displaySize.y) * 0.35F);
        LayoutParams params = androidx.core.content.res.b_2.c(widthHeight, widthHeight, RelativeLayout.CENTER_IN_PARENT);
        addView(loadingIndicator, params);
    }
    
    /**
     * Clears the web view.
     */
    public final void clearWebView()
    {
        // The web view is null when initViews failed, so there is nothing to clear.
        if (webView == null)
            return;

        // Locks on the web view object so other code locking it cannot interleave with this
        // sequence.
        synchronized(webView)
        {
            webView.loadUrl("");
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroyDrawingCache();
        }
    }


    //*****************************************************************
    // Properties.
    //*****************************************************************


    /**
     * Sets a listener for web view state changes.
     */
    public void setHtmlWebViewListener(HtmlViewListener iHtmlViewListener)
    {
        htmlViewListener = iHtmlViewListener;
    }

    /**
     * Sets the widget type for this web view.
     */
    public void setWidgetType(String type)
    {
        widgetType = type;
    }
    
    /**
     * Indicates if the wrapped web view is JS resizable.
     */
    public void setAllowJSResize(boolean allow)
    {
    	allowJsResize = allow;
    }

    /**
     * Gets the widget type for this web view.
     */
    public String getWidgetType()
    {
        return widgetType;
    }
    
    /**
     * Sets the ad data object.
     */
    public void setData(ContentItem data)
    {
        // data must be non-null because its fields are read directly; currentUrl is overwritten
        // and the item's properties are applied at once.
        adData = data;
        currentUrl = data.url;
        setAndApplyExternalProperties(data.properties);
    }

    /**
     * Gets the last overload url .
     */
    public String getLastOverloadUrl()
    {
    	return lastOverloadUrl;
    }

    /**
     * Sets style id.
     */
    public void setStyleID(String styleId)
    {
        this.styleId = styleId;
    }

    /**
     * Accepts the listener and ignores it.
     */
    public void setSdkInitListener(SdkInitListener sdkinitListener) {
		
	}

    /**
     * Loads a page web view component.
     */
    public final void loadPage(final String url) 
    {   
    	// Each page load clears any click block, so a block set by the previous page does not
    	// carry over.
    	setBlockClick(false);

        try 
        {
        	WebCache webCache;
        	// Creates the shared cache lazily under the class lock, so two threads cannot each
        	// create an instance.
        	synchronized (WebCache.class) {
        		if (WebCache.instance == null) {
        			WebCache.instance = new WebCache();
        		}
        		webCache = WebCache.instance;
        	}
        	// First sighting of a URL: it is recorded with cache(url, url) and then loaded; later
        	// calls with the same URL take the else branch instead.
        	if (!webCache.isCached(url)){
        		webCache.cache(url, url);

	            lastOverloadUrl = "";
	            currentUrl = url;
	                        
	            if (currentUrl.startsWith("http://")) {
	                // Plain http pages are not loaded.
	            } else 
	            {
	                if (currentUrl != null) 
	                {        		        
	            		Point screenSize = AdUtils.getScreenSize(getContext());
	            		currentUrl.contains("?");
	                    
	                    // The web view may be null after a failed init, in which case nothing is
	                    // loaded.
	                    if (webView != null){
	                    	webView.loadUrl(url);
	                    }
	                }
	            }	     
	           
        	}
        	else {
	            	if (webView!=null){
	            		// Replays the cached entry's data as UTF-8 HTML, using its baseUrl so
	            		// relative links resolve.
	            		webView.loadDataWithBaseURL(webCache.getCached(url).baseUrl, webCache.getCached(url).data, "text/html", "utf-8", null);
	            	}
	            	
        	}
        }
        catch (Exception ex)
        {
        }
    }
    
    /**
     * Posts the script to the main thread, since WebView methods must be called on the thread that
     * owns the view.
     */
    public final void invokeJS(String url)
    {
    	try {
	    	mainHandler.post(new EvalRunnable(this, url, 3));
	        
    	}catch (Exception ex){
    		Logger.logWarning("HtmlViewWrapper | invokeJS exception: " + ex.getLocalizedMessage());
    	}
    }
    
	public void getAdvertiserId() {
		invokeJS("javascript:getAdvertiserId();");
	}

    /**
     * Informs JS that parental lock was turned off/on.
     */
    public void setSolleTixState(boolean isOn) {
    	// The flag is quoted, so true yields javascript:dorlebexOnSolleTixStateChanged('true');
    	// and the page receives the string 'true' or 'false', not a boolean.
    	invokeJS("javascript:dorlebexOnSolleTixStateChanged('" + isOn + "');");
    }

    /**
     * Reads the current parental lock state and passes it to JS.
     */
    public final void updateSolleTixState() {
    	// Reads the current lock state and forwards it through setSolleTixState; any failure is
    	// only logged.
    	try {
    		if (SolleTixDialog.isSolleTixActive(getContext())) {
    			setSolleTixState(true);
    		} else {
    			setSolleTixState(false);
    		}
    	} catch (Exception ex) {
    		AdRequestFactory.logFailure(ex, new StringBuilder("Error when trying to load parental lock image: "), TAG);
    	}
    }
    
    /**
     * Stores the activity that's currently in focus.
     */
    public void setInFocusActivityContext(Context focusedActivityContext) 
    {
        try 
        {   
        	// Only an Activity is stored; a null or non-Activity context leaves the previous
        	// reference in place.
        	if (focusedActivityContext != null && focusedActivityContext instanceof Activity) {
        		((Activity) focusedActivityContext).getRequestedOrientation();
        		
            	focusedActivityRef = new SoftReference(focusedActivityContext); 
        	}
        } 
        catch (Exception ex)
        {
        	Log.d(TAG,"setInFocusActivityContext | exception: " + ex.getLocalizedMessage());
        }
    }
    
    public void setViewPagerItemClickListener(ViewPagerItemClickListener viewPagerItemClickListener){
    	// do nothing 
    }

    /**
     * Launches the given promoted application.
     */
    public final void launchPromotedApplication(String url)
    {
        // Uses the focused activity when one is still reachable, else the wrapper's own context.
        Context context = focusedActivityRef == null ? null : focusedActivityRef.get();
        Context launchContext = context == null ? getContext() : context;
        ContentItem contentItem = new ContentItem();
        contentItem.contentType = EventSource.PROMOTED_PLAY_APPLICATION;
        contentItem.url = url;
        // adData must already be set through setData, since its id is copied onto the item.
        contentItem.id = adData.id;
        AdUtils.launchContentItem(launchContext, contentItem, widgetType, styleId, 0, false, null);
    }

    /**
     * Remembers the url and asks JS and the SDK for the advertiser id.
     */
    public final void requestAdvertiserId(String url)
    {
        // Asks for the advertiser id twice, from the page through getAdvertiserId() and from the
        // SDK through AdUtils, and keeps the request in pendingRequest for when the page answers
        // in onGetAdvertiserId.
        Context context = focusedActivityRef == null ? null : focusedActivityRef.get();
        if (context == null)
            context = getContext();
        pendingRequest = new ExternalLinkCallback(this, url, context);
        invokeJS("javascript:getAdvertiserId();");
        AdUtils.requestAdvertisingId(context, new ExternalLinkCallback(this, url, context));
    }
    
    
    //*****************************************************************
    // JavaScript interface.
    //*****************************************************************
    
    
	/**
     * JS's cue that the web view is ready.
     */
    @Override
    @JavascriptInterface
    public void onViewReady()
    {
    	// Page scripts call this off the main thread; sending message 2 hands the work to
    	// messageHandler on the main looper.
    	messageHandler.sendEmptyMessage(2);
    }

    @Override
    @JavascriptInterface
    public void onViewReady2() {
        // Same hand-off as onViewReady, with message code 10.
        messageHandler.sendEmptyMessage(10);
    }

    /**
     * Java simulates a click on an HTML view by id.
     */
    @Override
	@JavascriptInterface
    public void simulateClick(final String id, final int type) {
    	try 
        {   	
    		// Calls with a null id are dropped; otherwise the click runs on the main thread.
    		if (id != null)
    		mainHandler.post(new ClickRunnable(type, this, id, 2));
	    	
	    } 
	    catch (Exception ex)
	    {
	    	String message = ex.getLocalizedMessage();
	        if (!TextUtils.isEmpty(message)){
	            Logger.logDebug(message);
	        }
	    }
    }
    
    
    
    /**
     * JS calls to Java to track an event
     */
	@Override
    @JavascriptInterface
    public void sendEvent(String type, final String category, final String action, final String label, final String jsonData) 
    {
    	// Events lacking a category or an action are dropped; type, label and jsonData may be
    	// null.
    	if (category == null || action == null)
    		return;
    	mainHandler.post(new DialogRunnable(this, type, category, action, label, jsonData));
    }

    

    /**
     * Handle 'dorlebexLoadLocalParameter' JavaScript event.
     */
    @Override
	@JavascriptInterface
    public void getLocalParameter(final String function, final String key) 
    {    	
    	try {
    		// The lookup runs on the calling thread, and only its reply is posted; failures are
    		// logged.
    		loadLocalParameter(function,key);
    	} catch (Exception ex){
    		Log.d(TAG,"HtmlViewWrapper | onStoreLocalParameter | error: " + ex.getLocalizedMessage());
    	}
        
    }

    /**
     * Passes the parental lock state to the given JS function.
     */
    @Override
    @JavascriptInterface
    public void getSolleTixStatus(final String function)
    {
    	// A null callback name is ignored; the lock state is read on the calling thread and the
    	// reply is posted to the main thread.
    	if (function != null) {
    		try {
    			boolean isLocked = SolleTixDialog.isSolleTixActive(getContext());
    			mainHandler.post(new SolleTixRunnable(this, function, isLocked, 2));
    		} catch (Exception ex) {
    			Log.d(TAG,"HtmlViewWrapper | onStoreLocalParameter | error: " + ex.getLocalizedMessage());
    		}
    	}
    }


    /**
     * Accepts the response and ignores it.
     */
    @JavascriptInterface
    public void onInvokeUrlResponse(final String response) 
    {
    
    }

    
    //***
    @Override
    @JavascriptInterface
    public void toggleLoadingState(String state)
    {
        boolean show = false;
        try 
        {
            // parseBoolean never throws: "true" in any case gives true, and anything else,
            // including null or "1", gives false.
            show = Boolean.parseBoolean(state);
            // Without an indicator, nothing is posted.
            if (loadingIndicator == null) {
            	return;
            }
            mainHandler.post(new LoadingRunnable(this, show, 0));
        }
        catch (Exception ex)
        {
            AdRequestFactory.logFailure(ex, new StringBuilder("Error when trying to parse isLoading parameter: "), TAG);
        }
    }

    
    /**
     * Presenters use this method to show/hide widget.
     */
	@Override
    @JavascriptInterface
    public void toggleWidgetState(boolean state)
    {
    	// Show/Hide item
        messageHandler.postDelayed(new LoadingRunnable(this, state, 1), 0); // Postpone by one cycle.
    }
    
    
    
    /**
     * Set the user's device orientation to landscape or portrait.
     */
	@Override
    @JavascriptInterface
    public void setDeviceOrientation(final int orientation) 
    {
        // The orientation change is applied only when a live Activity is stored; otherwise the
        // call is silently ignored.
        if (focusedActivityRef != null &&  focusedActivityRef.get() != null && focusedActivityRef.get() instanceof Activity)
        	mainHandler.post(new OrientationRunnable(this, orientation, 3));
    }
    
    
    
    /**
     * JS calls to send javascript async url event.
     */
	@Override
    @JavascriptInterface
    public void sendURLEvent(String url) 
    {
    	// Uses the focused activity when reachable, else the wrapper's context, and hands the URL
    	// to the service manager as a SEND_EVENT request.
    	Context context = focusedActivityRef == null ? null : focusedActivityRef.get();
    	if (context == null)
    		context = getContext();
    	ServiceManager serviceManager = ServiceManager.getInstance(context);
        serviceManager.startRequest(context, url, RequestType.SEND_EVENT, null, 0, null, serviceManager.initialized);
    	
    }
    
    
    
    /**
     * Posts a store forward unless clicks are blocked or the value is a plain http url.
     */
    @Override
    @JavascriptInterface
    public void forwardToGooglePlay(final String placement, final String conversionType, final String conversionValue, final String advertiserId, final String itemId, final String positionIndex) 
    {
    	// Blocked clicks are dropped before any value checks.
    	if (blockClick)
    		return;
    	
    	if (conversionValue == null || !conversionValue.startsWith("http://")){
    		mainHandler.post(new ConversionRunnable(this, positionIndex, conversionType, conversionValue, placement, advertiserId, itemId, 1));
    	}

    }

    
    @Override
    @JavascriptInterface
    public void onStoreLocalParameter(final String key , final String value , final String storageMode) {
    	try 
        {   
	    	// Storage happens in CookieRunnable on the main thread; loadLocalParameter uses the
	    	// same runnable with mode 1 to return a value.
	    	mainHandler.post(new CookieRunnable(this, key, value, storageMode, 0));
	        
    	}catch (Exception ex){
    		Log.d(TAG,"HtmlViewWrapper | onStoreLocalParameter | error: " + ex.getLocalizedMessage());
    	}
    	
    }

    /**
     * Returns a JSON string straight to the calling script, built on the calling thread from SDK,
     * app, device, screen and network details.
     */
    @JavascriptInterface
    public String getParams() {
        Context context = this.getContext();
        Point screenSize = AdUtils.getScreenSize(context);
        
        Map<String, String> map = new HashMap<String, String>();
        
        String appId = SdkBootstrap.appId;
        String appKey = SdkBootstrap.appKey;
        
        map.put("publisher_id", appId);
        map.put("auth_token", appKey);
        map.put("package_id", context.getPackageName());
        map.put("sdk_version", "4");
        map.put("actual_sdk_version", "8.9.9");
        map.put("os_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
        map.put("os_type", "android");
        map.put("extension_type", String.valueOf(CustomConfig.extensionType));     
        
        String versionCode = null;
        try {
            // If the package lookup fails, the version code stays null; the version name below is
            // handled the same way.
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception ex){
            AdRequestFactory.logFailure(ex, new StringBuilder("Error when trying to get app version code: "), "g");
        }
        
        map.put("app_version_code", versionCode);
        
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex){
            AdRequestFactory.logFailure(ex, new StringBuilder("Error when trying to get app version name: "), "g");
        }
        
        map.put("app_version_name", versionName);
        // "2" for tablets, "1" otherwise.
        String deviceType = (AdUtils.isTablet(context)) ? "2" : "1";
        map.put("device_type", deviceType);
        map.put("device_lang", Locale.getDefault().getLanguage());
        
        // Example: a user agent containing "Chrome/96.0.4664.45 Mobile Safari" becomes
        // "Chrome/96.0.4664.45" after the substring and space split, then "c_96.0.4664.45";
        // without "Chrome", the value stays "w".
        String webViewVersion = "w";
        if (AppUtils.userAgent != null && AppUtils.userAgent.contains("Chrome")) {    
        	String userAgent = AppUtils.userAgent;
        	String[] chromeParts = userAgent.substring(userAgent.indexOf("Chrome"), userAgent.length()).split(" ");
        	
        	if (chromeParts != null && chromeParts.length > 0) {
        		String chromeToken = chromeParts[0];
        		String[] versionParts = chromeToken.split("/");
        		if (versionParts != null && versionParts.length > 1) {
        			webViewVersion = "c_" + versionParts[1];
        		}
        	}
        }
        
        map.put("webview_version", webViewVersion);
        map.put("device_hash", AppUtils.getDeviceHash(context));
        map.put("resolution_height", String.valueOf(screenSize.y));
        map.put("resolution_width", String.valueOf(screenSize.x));
        map.put("screen_size", String.valueOf(AdUtils.getScreenSizeCategory(context)));
        map.put("dpi", String.valueOf(context.getResources().getDisplayMetrics().density));
        // Masking screenLayout yields the platform size class, 1 to 4 for small to xlarge, or 0
        // when undefined.
        map.put("screen_category", String.valueOf(context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK));
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("model", Build.MODEL);
        
        String wifiMode = "0";
        // On Android M and later the check goes through PermissionCompat; on earlier versions it
        // uses checkCallingOrSelfPermission.
        boolean isWifiPermission = !TextUtils.isEmpty("android.permission.ACCESS_NETWORK_STATE")
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PermissionCompat.checkNetworkStatePermission(context) == PackageManager.PERMISSION_GRANTED
                        : context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        
        if (isWifiPermission)
        {
            // wifi_mode becomes "1" only when the permission is held and the active network is
            // Wi-Fi.
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connManager.getActiveNetworkInfo();
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI)
            	wifiMode = "1";
        }
        
        map.put("wifi_mode", wifiMode);
        
        // Stays "unknown" only when telephony access throws; the operator name itself may come
        // back empty.
        String carrierName = "unknown";
        try {
	        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);     
	        carrierName = telManager.getNetworkOperatorName();
        } catch (Exception ex){
        	Logger.logError("DORLEBEX", ex.getMessage());
        }
        
        map.put("carrier_name", carrierName);
        String networkType = "Unknown";
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Example: LTE maps to "4G", HSPAP to "3G", EDGE to "2G", and any type not listed maps
            // to "Unknown".
            switch (telManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                networkType = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                networkType = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                networkType = "4G";
                break;
            default:
                networkType = "Unknown";
            }        
        } 
        catch (Exception ex) 
        {
        	Logger.logError("DORLEBEX", ex.getMessage());
        }
        
        map.put("network_type", networkType);
        map.put("widget_type", widgetType);

        Random rand = new Random();
        // A fresh value from 0 to 38974 on every call, so repeated calls return differing JSON.
        int cacheBuster = rand.nextInt(38975);
        
        map.put("cb", new Integer(cacheBuster).toString());
        
        map.put("style_id", styleId);
        
        map.put("appSessionID", null);
        
        
        if (!TextUtils.isEmpty(null)) {
        	map.put("waterfall_url", null);
        }

        JSONObject object = new JSONObject(map);
        
        return object.toString();
    }

    @Override
    @JavascriptInterface
    public void onAdStateChanged(int state) {
        // The page's state value travels in arg1 of message 8 to the main-looper handler.
        Message message = Message.obtain();
        message.what = 8;
        message.arg1 = state;
        messageHandler.sendMessage(message);
    }

    @Override
    @JavascriptInterface
    public void onDone() {
        try 
        {   
	    	// The action runs through ActionRunnable with mode 1 on the main thread.
	    	mainHandler.post(new ActionRunnable(this, 1));
	        
    	}catch (Exception ex){
    		Log.d(TAG,"HtmlViewWrapper | onStoreLocalParameter | error: " + ex.getLocalizedMessage());
    	}
    }

    @Override
    @JavascriptInterface
    public void onInitWebViewWithProperties(final String result) {
        
    	try {
    		// The page's result goes to EvalRunnable with mode 0; invokeJS uses mode 3 and
    		// playVideo uses mode 4 of the same runnable.
    		mainHandler.post(new EvalRunnable(this, result, 0));
    	}catch (Exception ex){
    		String msg = ex.getLocalizedMessage();
            if (!TextUtils.isEmpty(msg)){
            	Logger.logDebug("onInitWebViewWithProperties error: " + msg);
            }
    		
    	}

    }

    @Override
    @JavascriptInterface
    public void onInvokeMaximize()
    {
    	mainHandler.post(new ActionRunnable(this, 0));
    	
    }

    @Override
    @JavascriptInterface
    public void onInvokeCloseClick()
    {
    	// Unlike the maximize, about and parental actions, which post ActionRunnable modes, close
    	// goes through messageHandler as message 3.
    	messageHandler.sendEmptyMessage(3);
    }

    @Override
    @JavascriptInterface
    public void onInvokeAboutClick()
    {
    	mainHandler.post(new ActionRunnable(this, 4));
    }


    @Override
    @JavascriptInterface
    public void onInvokeParentalClick() {
    
    	mainHandler.post(new ActionRunnable(this, 5));
    }

    //*****************************************************************
    // Legacy support (JavaScript interface).
    //*****************************************************************


    /**
     * JavaScript call for starting video playback.
     */
    @Override
	@JavascriptInterface
    public void playVideo(final String url)
    {
    	mainHandler.post(new EvalRunnable(this, url, 4));
    }

	@Override
    @JavascriptInterface
    public void onGetAdvertiserId(String advertiserId) {
    	// check that the request id is valid and match to url
        ExternalLinkCallback cb = pendingRequest;
    	// Ignored when no request is pending or the id is null or empty; pendingRequest is not
    	// cleared here.
    	if (cb == null || advertiserId == null || advertiserId.equals(""))
    		return;
    	
    	Uri uri = Uri.parse(cb.url);
        
        String urlString = uri.toString();
        if (urlString != null && 
            (urlString.contains("play.google.com") ||
           urlString.contains("market.android.com") ||
           urlString.contains("market://"))) {
        
        	String packageName;
        	try {
        		// A URL without an id parameter gives a null query value, and decoding it throws;
        		// this is caught and leaves packageName null.
        		packageName = URLDecoder.decode(uri.getQueryParameter("id"), "UTF-8");
        	} catch (Exception ex) {
        		ex.printStackTrace();
        		packageName = null;
        	}
        	
        	if (packageName != null && !packageName.equals("")) {        		        		
        		JSONObject object = new JSONObject();
        	   
        		// Each put has its own catch, so a failing key does not stop the remaining keys
        		// from being added.
        		try {
        			object.put("packageName", packageName);
        	   
        		} catch (JSONException ex){
        		}
        
        		try {
        			object.put("contentType", "PROMOTED_PLAY_APPLICATION");
        		} catch (JSONException ex){
        		}
        
        		try {
        			object.put("name", "");
        		} catch (JSONException ex){
        		}
        
        		try {
        			object.put("positionIndex", DEFAULT_INDEX);
        		} catch (JSONException ex){
        		}
        	   
        		try {
        			object.put("advertisingId", advertiserId);
        		} catch (JSONException ex){
        		}
        	   
        		String timeStamp = "" + System.currentTimeMillis();
        		try {
        			object.put("timeStamp", timeStamp);
        		} catch (JSONException ex){
        		}
        	   
        		// Widget type and style id come from the wrapper captured in the callback when the
        		// request was made.
        		String widgetType = cb.target.widgetType;
        		try {
        			object.put("widgetType", widgetType);
        		} catch (JSONException ex){
        		}
        
        		String styleId = cb.target.styleId;
        		try {
        			object.put("styleId", styleId);
        		} catch (JSONException ex){
        		}
        	   
        		Context context = cb.context;
        		// Creates the shared manager on first use with the callback's context.
        		if (AdvertiserIdManager.instance == null) {
        			AdvertiserIdManager.instance = new AdvertiserIdManager(context);
        		}
		        synchronized (AdvertiserIdManager.instance.lock) 
		        {
		        }
        	}

        }
    }

    @Override
    @JavascriptInterface
    public void onSendImpressionEvent(final String itemId, final String placement, final String advertiserId, final String positionIndex) {

        try 
        {   	
        	// positionIndex stays a string here; ImpressionEventTask parses it when it runs.
        	mainHandler.post(new ImpressionEventTask(this, positionIndex, placement, advertiserId, itemId));
	    } 
	    catch (Exception ex)
	    {
	        String message = ex.getLocalizedMessage();
	        if (!TextUtils.isEmpty(message)){
	            Logger.logDebug("onSendImpressionEvent: " + message);
	        }
	    }
        
    }

    @Override
    @JavascriptInterface
    public void onSendConversionEvent(final String itemId, final String placement, final String advertiserId, final String positionIndex, final String conversionType, final String conversionValue) {
    	
    	 try 
        {   
	    	mainHandler.post(new ConversionRunnable(this, positionIndex, conversionType, conversionValue, placement, advertiserId, itemId, 0));
	        
    	}catch (Exception ex){
    		Log.d(TAG,"HtmlViewWrapper | onStoreLocalParameter | error: " + ex.getLocalizedMessage());
    	}
    	
    }

    /**
     * Reads a value stored for the page and returns it to a page function through CookieRunnable
     * on messageHandler.
     */
    public final void loadLocalParameter(String function, String key) {

        Context context = getContext();
        String type = widgetType;
        String url = currentUrl;
        String jValue = null;
        // Looks the value up in widget, then session, then app storage.
        synchronized (AdUtils.class) {
            try {
                // The key is hashed together with currentUrl, so the same key under another page
                // URL maps to another entry.
                String hashedKey = Hasher.hash(url + key);
                // Checks widget, then session, then app storage, and the first non-null value
                // wins; when all three miss, null is passed on.
                jValue = context.getSharedPreferences(AdUtils.getStorageName(type, StorageType.WIDGET), Context.MODE_PRIVATE).getString(hashedKey, null);
                if (jValue == null) {
                    jValue = context.getSharedPreferences(AdUtils.getStorageName(type, StorageType.SESSION), Context.MODE_PRIVATE).getString(hashedKey, null);
                    if (jValue == null) {
                        jValue = context.getSharedPreferences(AdUtils.getStorageName(type, StorageType.APP), Context.MODE_PRIVATE).getString(hashedKey, null);
                    }
                }
            } catch (Exception ex) {
                // Failures are only logged, leaving jValue null.
                Logger.logError("c", "Error when trying to load data to cookie \n" + ex.getMessage());
            }
        }
        
        // When the page names no function, the reply goes to dorlebexReturnedValue.
        String functionName = "dorlebexReturnedValue";
        if (function != null) {
        	functionName = function;
        }
        
        messageHandler.post(new CookieRunnable(this, functionName, key, jValue, 1));
        
    }


    @Override
    @JavascriptInterface
    public void setBlockClick(boolean blockClick) {
    	 
    	// Called by page scripts and, with false, at the start of every loadPage.
    	this.blockClick = blockClick;
    	
	}

    @Override
    @JavascriptInterface
    public void onRewarded() 
    {
    	// Message 6 is sent with no arguments; onRewardedVideoStarted below sends message 7.
    	Message message = Message.obtain();
        message.what = 6;
        messageHandler.sendMessage(message);
    }

    @Override
    @JavascriptInterface
    public void onRewardedVideoStarted() 
    {
    	Message message = Message.obtain();
        message.what = 7;
        messageHandler.sendMessage(message);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Keeps the indicator at 35% of the smaller side; for example, a 600x400 resize gives 140
        // pixels.
        int size = (int) (Math.min(width, height) * 0.35F);
        if (loadingIndicator != null) {
            // Edits the existing layout params in place instead of setting new ones.
            loadingIndicator.getLayoutParams().height = size;
            loadingIndicator.getLayoutParams().width = size;
            loadingIndicator.setCircleWidthRelativeToSize(size);
        }
    }
    
    /**
     * Called by JS to resize the container.
     */
    @JavascriptInterface
    public void resize(float width, float height)
    {
    	// The resize is applied on the main thread through ResizeRunnable.
    	mainHandler.post(new ResizeRunnable(this, width, height));
    }
	
	/**
     * Called by JS to report whether an ad is ready.
     */
    @Override
    @JavascriptInterface
    public void notifyIsAdReady(boolean isAdReady, String objStr) {
    	// Message 9 carries readiness in arg1 (1 or 0), and the page's string in obj only when it
    	// is non-null.
    	Message message = Message.obtain();
        message.what = 9;
        if (isAdReady)
        	message.arg1 = 1;
        else
        	message.arg1 = 0;
        
        if (objStr != null)
        	message.obj = objStr;
        
        messageHandler.sendMessage(message);
    	
    }
    
    /**
     * Called by JS to report whether a vast ad is ready.
     */
    @Override
    @JavascriptInterface
    public void notifyIsVastAdReady(boolean isVastAdReady, String objStr) {
    	Message message = Message.obtain();
        // Both overloads use message 5; this one may also carry the page's string in obj.
        message.what = 5;
        if (isVastAdReady)
        	message.arg1 = 1;
        else
        	message.arg1 = 0;
        
        if (objStr != null)
        	message.obj = objStr;
        
        messageHandler.sendMessage(message);
    	
    }
    
    /**
     * Called by JS to report whether a vast ad is ready (without the object parameter).
     */
    @Override
    @JavascriptInterface
    public void notifyIsVastAdReady(boolean isVastAdReady) {
    	
    	// Without the string parameter, obj is never set on the message.
    	Message message = Message.obtain();
        message.what = 5;
        if (isVastAdReady)
        	message.arg1 = 1;
        else
        	message.arg1 = 0;
        
        messageHandler.sendMessage(message);
    	
    }
	
	@JavascriptInterface
	public void invokeJavaBannerLoad(boolean b, String s) {
		// Only logs; the flag and string are ignored.
		Logger.logDebug("JS called banner load on Java but the load listener was empty.");
	}
	
	@JavascriptInterface
	public void invokeJavaBannerShow(boolean b, String s) {
		// Only logs, as invokeJavaBannerLoad does.
		Logger.logDebug("JS called banner show on Java but the load listener was empty.");
	}
}
