// Stand-in for the ad SDK's interstitial ad: only the member this project calls.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    public static void b(InterstitialAd ad) {
    }
}
