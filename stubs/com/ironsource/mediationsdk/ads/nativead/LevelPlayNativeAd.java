// Stand-in for the ad SDK's native ad: its callbacks do nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad, AdInfo info) {
    }

    public static void d(LevelPlayNativeAd ad, AdInfo info) {
    }
}
