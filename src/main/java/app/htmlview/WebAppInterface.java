package app.htmlview;

import android.webkit.JavascriptInterface;

public interface WebAppInterface {

    @JavascriptInterface void onViewReady();

    @JavascriptInterface void onViewReady2();

    @JavascriptInterface void onInitWebViewWithProperties(String properties);

    @JavascriptInterface void onInvokeCloseClick();

    @JavascriptInterface void onInvokeAboutClick();

    @JavascriptInterface void onSendConversionEvent(String positionIndex, String rewardKey, String rewardValue, String label, String advertiserId, String itemId);

    @JavascriptInterface void onSendImpressionEvent(String itemId, String advertiserId, String label, String itemIndex);

    @JavascriptInterface void sendURLEvent(String url);

    @JavascriptInterface void onGetAdvertiserId(String advertiserId);

    @JavascriptInterface void onInvokeParentalClick();

    @JavascriptInterface void setBlockClick(boolean block);

    @JavascriptInterface void onDone();

    @JavascriptInterface void onInvokeMaximize();

    @JavascriptInterface void setDeviceOrientation(int orientation);

    @JavascriptInterface void onStoreLocalParameter(String key, String value, String storageType);

    @JavascriptInterface void getLocalParameter(String key, String callback);

    @JavascriptInterface void onRewardedVideoStarted();

    @JavascriptInterface void onRewarded();

    @JavascriptInterface void getSolleTixStatus(String callback);

    @JavascriptInterface void onAdStateChanged(int state);

    @JavascriptInterface void simulateClick(String itemId, int itemIndex);

    @JavascriptInterface void forwardToGooglePlay(String itemIndex, String contentKey, String contentValue, String label, String advertiserId, String itemId);

    @JavascriptInterface void notifyIsVastAdReady(boolean ready);

    @JavascriptInterface void notifyIsVastAdReady(boolean ready, String data);

    @JavascriptInterface void notifyIsAdReady(boolean ready, String data);

    @JavascriptInterface void toggleLoadingState(String state);

    @JavascriptInterface void sendEvent(String type, String category, String action, String label, String jsonData);

    @JavascriptInterface void playVideo(String url);

    @JavascriptInterface void toggleWidgetState(boolean enabled);
}
