/*
 * Wraps an interstitial loader built for an activity and an ad type, reports whether that loader
 * has loaded, and asks it to load again on show. The loader lives in the inherited value field, so
 * both methods depend on the constructor having stored it.
 */
package app.ads2;

import android.app.Activity;

import base.Holder;

import dorlebex.interstitial.DorlebexInterstitial;

public final class AdController extends Holder {

    public static final int DEFAULT_MODE = 0;

    public AdController(Activity activity, AdType adType) {
        super(4);
        DorlebexInterstitial loader = new DorlebexInterstitial(activity);
        value = loader;
        loader.adType = adType;
        loader.closing = false;
        
    }

    public final boolean isReady() {
        // Gives false when no loader is stored; otherwise it gives the loader's own loaded state.
        return value != null ? ((DorlebexInterstitial) value).isStateLoaded() : false;
    }

    public final synchronized void show() {
        DorlebexInterstitial loader = (DorlebexInterstitial) value;
        // The closing flag is reset before each load request, which reuses the ad type saved at
        // construction.
        loader.closing = false;
        if (value != null) {
            loader.requestLoad(loader.adType);
        }
        return;
    }
}
