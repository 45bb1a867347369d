// Stand-in for an ad adapter's interstitial holder: its event listener, callbacks and ad slot.
package adlistener;

import adcallback.AdLoadedListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdListenerHolder {

    public EventListener eventListener;
    public FullScreenContentCallback fullScreenCallback;
    public Slot adSlot;
    public AdLoadedListener loadListener;

    public interface EventListener {

        void onAdClicked();

        void onAdClosed();

        void onAdFailedToShow(int code, String message);

        void onAdImpression();

        void onAdOpened();

        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);
    }

    public static class Slot {

        public InterstitialAd interstitialAd;
    }
}
