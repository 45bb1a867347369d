/*
 * Lists the ad formats, each constant carrying a name string that its constructor stores in
 * adName.
 */
package sdk.core;

/**
 * 广告类型
 */
public enum AdType {
    /**
     * 激励广告
     */
    Reward("videoAd", "defaultRV"),
    /**
     * 插屏广告
     */
    Interstitial("interstitialAd", "defaultINTER"),
    /**
     * 横幅广告
     */
    Banner("bannerAd", "defaultBanner"),
    /**
     * 原生广告
     */
    Native("nativeAd", "defaultNative"),
    /**
     * 激励插屏广告
     */
    RewardedInterstitial("rewardedInterstitialAd", "defaultRewardedInterstitial"),
    /**
     * 开屏广告
     */
    AppOpen("appOpenAd", "defaultAppOpenAd");

    /**
     * Set once per constant by the constructor; for example Reward holds "videoAd" and Banner
     * holds "bannerAd".
     */
    public final String adName;


    AdType(String adName, String adUnitId) {
        this.adName = adName;
    }

}
