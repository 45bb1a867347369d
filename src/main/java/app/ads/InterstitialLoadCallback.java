/*
 * Handles the result of an interstitial ad request, routing by kind. For screen kinds 0-11, a
 * loaded ad is stored in the activity's interstitialAd, shown on that activity when non-null, and
 * given a FullScreenCallback that wraps this object, so later events reach the activity through
 * target. A failed load clears interstitialAd and dismisses the screen's waiting dialog. Kinds 12
 * and above belong to adapter holders: the ad is reported to the holder's eventListener and stored
 * in its adSlot rather than shown.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import adcallback.AdLoadedListener;
import adholder.BannerLoadHolder;
import adlistener.AdListenerHolder;
import com.obdafen.tytnotlari.BiyolojiActivity;
import com.obdafen.tytnotlari.CografyaActivity;
import com.obdafen.tytnotlari.DinActivity;
import com.obdafen.tytnotlari.FelsefeActivity;
import com.obdafen.tytnotlari.FizikActivity;
import com.obdafen.tytnotlari.GeometriActivity;
import com.obdafen.tytnotlari.KimyaActivity;
import com.obdafen.tytnotlari.MainActivity2;
import com.obdafen.tytnotlari.MatActivity;
import com.obdafen.tytnotlari.Sorular.ScoreActivity;
import com.obdafen.tytnotlari.TarihActivity;
import com.obdafen.tytnotlari.Turkce;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// kind picks what target is: a screen activity (0-11) or an adapter holder (12 and above).
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Screen kinds are numbered one below the FullScreenCallback kind they create, except kind 0,
     * which maps to 0. For example, kind 10 (TarihActivity) creates FullScreenCallback kind 11.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is validated here. A kind that disagrees with target's class throws
     * ClassCastException when the SDK calls back.
     */
    public InterstitialLoadCallback(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Screen kinds skip the superclass method. They log the SDK message, null the ad field and
        // close the dialog, so the screen is not stuck behind it.
        switch (kind){
            case 1:{
                Log.i("BiyolojiActivity", adError.getMessage());
                CografyaActivity activity = (CografyaActivity) target;activity.interstitialAd = null;activity.loadingDialog.dismiss();
            }break;
            case 0:{
                Log.i("BiyolojiActivity", adError.getMessage());
                BiyolojiActivity activity = (BiyolojiActivity) target;activity.interstitialAd = null;activity.loadingDialog.dismiss();
            }break;
            case 2:{
                Log.i("DinActivity", adError.getMessage());
                DinActivity activity = (DinActivity) target;activity.interstitialAd = null;activity.loadingDialog.dismiss();
            }break;

            case 10:{
                Log.i("DinActivity", adError.getMessage());
                TarihActivity activity = (TarihActivity) target;activity.interstitialAd = null;activity.loadingDialog.dismiss();
            }break;
            // Kinds 3-5 (Felsefe, Fizik, Geometri) close adDialog and kinds 6-8 (Kimya,
            // MainActivity2, Mat) close dialog. Every other screen kind closes loadingDialog.
            case 3:{
                Log.i("DinActivity", adError.getMessage());
                FelsefeActivity activity = (FelsefeActivity)target; activity.interstitialAd = null;activity.adDialog.dismiss();
            }break;

            case 4:{
                Log.i("DinActivity", adError.getMessage());
                FizikActivity activity = (FizikActivity) target; activity.interstitialAd = null;activity.adDialog.dismiss();
            }break;

            case 5:{
                Log.i("DinActivity", adError.getMessage());
                GeometriActivity activity = (GeometriActivity) target; activity.interstitialAd = null;activity.adDialog.dismiss();
            }break;

            case 6:{
                Log.i("BiyolojiActivity", adError.getMessage());
                KimyaActivity activity = (KimyaActivity) target; activity.interstitialAd = null;activity.dialog.dismiss();
            }break;

            case 7:{
                Log.i("DinActivity", adError.getMessage());
                MainActivity2 activity = (MainActivity2) target; activity.interstitialAd = null;activity.dialog.dismiss();
            }break;

            case 8:{
                Log.i("DinActivity", adError.getMessage());
                MatActivity activity = (MatActivity) target; activity.interstitialAd = null;activity.dialog.dismiss();
            }break;

            case 9:{
                Log.i("BiyolojiActivity", adError.getMessage());
                ScoreActivity activity = (ScoreActivity)target; activity.interstitialAd = null;activity.loadingDialog.dismiss();
            }break;

            case 11:{
                Log.i("BiyolojiActivity", adError.getMessage());
                Turkce activity = (Turkce)target; activity.interstitialAd = null;activity.loadingDialog.dismiss();
            }break;
            // Adapter kinds get the integer code and the error's toString text. Kind 12 expects a
            // BannerLoadHolder, and any kind above 12 expects an AdListenerHolder.
            case 12:{
                super.onAdFailedToLoad(adError);
                BannerLoadHolder listener = (BannerLoadHolder)target;
                listener.eventListener.onAdFailedToLoad(adError.getCode(),adError.toString());
            }break;
            default:{
                super.onAdFailedToLoad(adError);
                AdListenerHolder listener = (AdListenerHolder)target;
                listener.eventListener.onAdFailedToLoad(adError.getCode(),adError.toString());
            }

        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Adapter branches notify eventListener, attach the holder's prebuilt fullScreenCallback,
        // then park the ad in adSlot for a later show. loadListener is optional and skipped when
        // null.
        switch (kind){
            case 12:{
                super.onAdLoaded(interstitialAd);
                BannerLoadHolder listener = (BannerLoadHolder)target;
                listener.eventListener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(listener.fullScreenCallback);
                listener.adSlot.interstitialAd = interstitialAd;
                // The listener is read once into a local, so the null check and the call use the
                // same reference.
                final AdLoadedListener adListener = listener.loadListener;
                if(adListener != null){
                    adListener.onAdLoaded();
                }
            }break;
            // The FullScreenCallback gets this load callback as its target, not the activity, and
            // later reaches the activity through this object's target field.
            case 0:{
                BiyolojiActivity activity = (BiyolojiActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("BiyolojiActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,0));
            }break;
            // Kind 1 is CografyaActivity and creates FullScreenCallback kind 2. From here on, the
            // full-screen kind is this kind plus one.
            case 1:{
                CografyaActivity activity = (CografyaActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("BiyolojiActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,2));
            }break;
            case 2:{
                DinActivity activity = (DinActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("DinActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,3));
            }break;
            case 10:{
                TarihActivity activity = (TarihActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("DinActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,11));
            }break;
            case 3:{
                FelsefeActivity activity = (FelsefeActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("DinActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,4));
            }break;

            case 4:{
                FizikActivity activity = (FizikActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("DinActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,5));
            }break;

            case 5:{
                GeometriActivity activity = (GeometriActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("DinActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,6));
            }break;

            case 6:{
                KimyaActivity activity = (KimyaActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("BiyolojiActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,7));
            }break;

            case 7:{
                MainActivity2 activity = (MainActivity2) target;
                activity.interstitialAd = interstitialAd; Log.i("DinActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,8));
            }break;

            case 8:{
                MatActivity activity = (MatActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("DinActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,9));
            }break;

            case 9:{
                ScoreActivity activity = (ScoreActivity) target;
                activity.interstitialAd = interstitialAd; Log.i("BiyolojiActivity", "onAdLoaded");
                // If the stored ad is null, a short toast is shown and the loading dialog closed
                // instead of showing anything.
                if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);} else {Toast.makeText(activity, "Ad did not load",Toast.LENGTH_SHORT).show();activity.loadingDialog.dismiss();}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,10));
            }break;

            case 11:{
                Turkce activity = (Turkce) target;
                activity.interstitialAd = interstitialAd; Log.i("BiyolojiActivity", "onAdLoaded");if (activity.interstitialAd != null) {activity.interstitialAd.show(activity);}
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this,12));
            }break;

            // Any kind above 12 lands here and must carry an AdListenerHolder target.
            default:{
                super.onAdLoaded(interstitialAd);
                AdListenerHolder listener = (AdListenerHolder)target;
                listener.eventListener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(listener.fullScreenCallback);
                listener.adSlot.interstitialAd = interstitialAd;
                final AdLoadedListener adListener = listener.loadListener;
                if(adListener != null){
                    adListener.onAdLoaded();
                }
            }
        }
    }
}
