/*
 * Wraps a native-ad callback so it can be posted and run later: run() passes the stored ad and ad
 * info to the static LevelPlayNativeAd.d when type is 0, and to LevelPlayNativeAd.c for every
 * other type value.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Invokes one of two {@link LevelPlayNativeAd} callbacks for the given ad info.
 * The {@code type} discriminator selects which one.
 */
public final class NativeAdRunnable implements Runnable {

    /** Delivery type discriminator. */
    public final int type;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdRunnable(LevelPlayNativeAd nativeAd, AdInfo adInfo, int type) {
        this.type = type;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Any type other than 0, including negative values, takes the default branch to c.
        switch (type) {
            case 0:
                LevelPlayNativeAd.d(nativeAd, adInfo);
                break;
            default:
                LevelPlayNativeAd.c(nativeAd, adInfo);
                break;
        }
    }
}
