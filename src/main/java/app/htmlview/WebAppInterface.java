/*
 * Declares the methods that page script in the HTML view can call once an implementation is
 * registered on the WebView. Only methods marked @JavascriptInterface are reachable from script.
 * Index and reward values such as positionIndex and conversionValue arrive as strings, while
 * state, orientation and itemIndex arrive as ints.
 */
package app.htmlview;

import android.webkit.JavascriptInterface;

public interface WebAppInterface {

    @JavascriptInterface void onViewReady();

    @JavascriptInterface void onViewReady2();

    @JavascriptInterface void onInitWebViewWithProperties(String properties);

    @JavascriptInterface void onInvokeCloseClick();

    @JavascriptInterface void onInvokeAboutClick();

    /**
     * The argument order differs from forwardToGooglePlay, which starts with placement and ends
     * with positionIndex, so each call must match its own signature.
     */
    @JavascriptInterface void onSendConversionEvent(String itemId, String placement, String advertiserId, String positionIndex, String conversionType, String conversionValue);

    @JavascriptInterface void onSendImpressionEvent(String itemId, String placement, String advertiserId, String positionIndex);

    @JavascriptInterface void sendURLEvent(String url);

    @JavascriptInterface void onGetAdvertiserId(String advertiserId);

    @JavascriptInterface void onInvokeParentalClick();

    @JavascriptInterface void setBlockClick(boolean block);

    @JavascriptInterface void onDone();

    @JavascriptInterface void onInvokeMaximize();

    @JavascriptInterface void setDeviceOrientation(int orientation);

    @JavascriptInterface void onStoreLocalParameter(String key, String value, String storageType);

    @JavascriptInterface void getLocalParameter(String function, String key);

    @JavascriptInterface void onRewardedVideoStarted();

    @JavascriptInterface void onRewarded();

    @JavascriptInterface void getSolleTixStatus(String callback);

    @JavascriptInterface void onAdStateChanged(int state);

    @JavascriptInterface void simulateClick(String itemId, int itemIndex);

    @JavascriptInterface void forwardToGooglePlay(String placement, String conversionType, String conversionValue, String advertiserId, String itemId, String positionIndex);

    @JavascriptInterface void notifyIsVastAdReady(boolean ready);

    /**
     * This overload adds a data string alongside the same readiness flag.
     */
    @JavascriptInterface void notifyIsVastAdReady(boolean ready, String data);

    @JavascriptInterface void notifyIsAdReady(boolean ready, String data);

    @JavascriptInterface void toggleLoadingState(String state);

    @JavascriptInterface void sendEvent(String type, String category, String action, String label, String jsonData);

    @JavascriptInterface void playVideo(String url);

    @JavascriptInterface void toggleWidgetState(boolean enabled);
}
