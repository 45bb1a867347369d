// Stand-in for the ad SDK's rewarded ad: only the member this project calls.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    public static void a(RewardedAd ad) {
    }
}
