/*
 * Receives the Mobile Ads SDK's full-screen lifecycle events (shown, clicked, impression,
 * dismissed, failed to show) and routes each one by kind. For screen kinds, target is the
 * InterstitialLoadCallback that loaded the ad, and the activity is reached through that callback's
 * own target. On dismissal or failure the activity's interstitialAd is cleared and its waiting
 * dialog closed. Kind 1 drives CekilisActivity's rewarded ad and reloads it after dismissal.
 * Adapter kinds 13-16 run the superclass method first, then forward the event to the holder's
 * eventListener.
 */
package app.ads;

import android.util.Log;

import adholder.BannerImpressionHolder;
import adholder.BannerLoadHolder;
import adlistener.AdListenerHolder;
import adlistener.AdListenerWrapper;
import com.obdafen.tytnotlari.BiyolojiActivity;
import com.obdafen.tytnotlari.Cekilis.CekilisActivity;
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// kind picks what target is: a screen's InterstitialLoadCallback (0, 2-12), CekilisActivity (1) or an adapter holder (13-16).
public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * kind is fixed at construction and read by the switch in every callback below. target's class
     * must agree with it: kind 10, for example, expects an InterstitialLoadCallback whose own
     * target is a ScoreActivity. Any mismatch throws ClassCastException at the first cast.
     */
    public final int kind; public final Object target  ;

    /**
     * Both values are stored without any check, so a wrong pairing only shows up when the SDK
     * fires a callback and the cast runs.
     */
    public FullScreenCallback(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        // Only kinds 15 and 16 pass clicks on to a listener. Every other kind, including the
        // screen kinds, 1, 13 and 14, just runs the superclass method.
        switch (kind){
            case 15:{
                    AdListenerHolder listener = (AdListenerHolder)target;
                    super.onAdClicked();
                    // In each adapter branch the superclass call comes before the listener call,
                    // so the listener runs after the base behaviour.
                    listener.eventListener.onAdClicked();
                }break;
            case 16:{
                    AdListenerWrapper listener = (AdListenerWrapper)target;
                    super.onAdClicked();
                    listener.eventListener.onAdClicked();
                }break;
            default:{
                    super.onAdClicked();
                }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Adapter kinds 13-15 turn dismissal into the listener's onAdClosed. Kind 16 and any
        // unlisted kind fall to the default branch, which assumes an AdListenerWrapper target.
        switch (kind){
            case 15:{
                    AdListenerHolder listener = (AdListenerHolder)target;
                    super.onAdDismissedFullScreenContent();
                    listener.eventListener.onAdClosed();
                }break;
            case 14:{
                    // Kind 14 expects a BannerImpressionHolder and kind 13 a BannerLoadHolder.
                    // Both expose an eventListener with the same onAdClosed call.
                    BannerImpressionHolder listener = (BannerImpressionHolder)target;
                    super.onAdDismissedFullScreenContent();
                    listener.eventListener.onAdClosed();
                }break;
            case 13:{
                    BannerLoadHolder listener = (BannerLoadHolder)target;
                    super.onAdDismissedFullScreenContent();
                    listener.eventListener.onAdClosed();
                }break;
            // The finished rewarded ad is dropped before loadRewardedAd is called, so the activity
            // holds no stale ad while the next one is requested.
            case 1:{
                    CekilisActivity activity = (CekilisActivity) target;
                    activity.rewardedAd = null;
                    Log.d("CekilisActivity", "onAdDismissedFullScreenContent");

                    activity.loadRewardedAd();
                }
                break;
            // target here is the InterstitialLoadCallback built with kind 0, and its target is the
            // BiyolojiActivity. Clearing interstitialAd drops the finished ad, and dismissing
            // loadingDialog uncovers the screen.
            case 0:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    BiyolojiActivity activity = (BiyolojiActivity) listener.target;activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.loadingDialog.dismiss();
                }
                break;

            case 2:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    CografyaActivity activity = (CografyaActivity) listener.target;activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.loadingDialog.dismiss();
                }
                break;

            case 3:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    DinActivity activity = (DinActivity) listener.target;activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.loadingDialog.dismiss();
                }
                break;

            case 11:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    TarihActivity activity = (TarihActivity) listener.target;activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.loadingDialog.dismiss();
                }
                break;
            // Felsefe, Fizik and Geometri keep their overlay in adDialog. Kimya, MainActivity2 and
            // Mat (kinds 7-9) use dialog, and the remaining screens use loadingDialog.
            case 4:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    FelsefeActivity activity = (FelsefeActivity)listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.adDialog.dismiss();
                }
                break;

            case 5:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    FizikActivity activity = (FizikActivity) listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.adDialog.dismiss();
                }
                break;

            case 6:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    GeometriActivity activity = (GeometriActivity) listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.adDialog.dismiss();
                }break;

            case 7:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    KimyaActivity activity = (KimyaActivity) listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    activity.dialog.dismiss();
                }break;

            // MainActivity2 is reached with kind 8, which InterstitialLoadCallback assigns to its
            // own kind 7.
            case 8:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                MainActivity2 activity = (MainActivity2) listener.target; activity.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                activity.dialog.dismiss();
            }break;

            case 9:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                MatActivity activity = (MatActivity) listener.target; activity.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                activity.dialog.dismiss();
            }break;

            case 10:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                ScoreActivity activity = (ScoreActivity) listener.target;activity.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                activity.loadingDialog.dismiss();
            }break;

            case 12:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                Turkce activity = (Turkce) listener.target; activity.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                activity.loadingDialog.dismiss();
            }break;

            // Reached for kind 16, the only adapter kind not listed above, and for any other
            // unlisted value.
            default:{
                    AdListenerWrapper listener = (AdListenerWrapper)target;
                    super.onAdDismissedFullScreenContent();
                    listener.eventListener.onAdClosed();
                }
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Routing mirrors dismissal, but adapters receive onAdFailedToShow instead of onAdClosed.
        switch (kind){
            case 15:{
                    AdListenerHolder listener = (AdListenerHolder)target;
                    super.onAdFailedToShowFullScreenContent(adError);
                    // The error is passed as its integer code plus its toString text, not as the
                    // AdError object.
                    listener.eventListener.onAdFailedToShow(adError.getCode(),adError.toString());
                }break;
            case 14:{
                    BannerImpressionHolder listener = (BannerImpressionHolder)target;
                    super.onAdFailedToShowFullScreenContent(adError);
                    listener.eventListener.onAdFailedToShow(adError.getCode(),adError.toString());
                }break;
            case 13:{
                    BannerLoadHolder listener = (BannerLoadHolder)target;
                    super.onAdFailedToShowFullScreenContent(adError);
                    listener.eventListener.onAdFailedToShow(adError.getCode(),adError.toString());
                }break;
            // Unlike dismissal, a failed show clears rewardedAd without calling loadRewardedAd, so
            // no new load starts from here.
            case 1:{
                    Log.d("CekilisActivity", "onAdFailedToShowFullScreenContent");
                    CekilisActivity activity = (CekilisActivity) target;
                    activity.rewardedAd = null;
                }
                break;
            // The cleanup matches dismissal: the ad is dropped and the overlay closed, so the
            // screen is not left behind a dialog when no ad appeared.
            case 0:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    BiyolojiActivity activity = (BiyolojiActivity) listener.target;
                    activity.interstitialAd = null;
                    Log.d("TAG", "The ad failed to show.");
                    activity.loadingDialog.dismiss();
                }
                break;
                case 2:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    CografyaActivity activity = (CografyaActivity) listener.target;activity.interstitialAd = null;
                    Log.d("TAG", "The ad failed to show.");
                    activity.loadingDialog.dismiss();
                }
                break;
            case 3:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                DinActivity activity = (DinActivity) listener.target;activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                activity.loadingDialog.dismiss();
            }
            break;
            case 4:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    FelsefeActivity activity = (FelsefeActivity)listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad failed to show.");
                    activity.adDialog.dismiss();
                }
                break;

            case 5:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    FizikActivity activity = (FizikActivity) listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad failed to show.");
                    activity.adDialog.dismiss();
                }
                break;

            case 6:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    GeometriActivity activity = (GeometriActivity) listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad failed to show.");
                    activity.adDialog.dismiss();
                }break;

            case 7:{
                    InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                    KimyaActivity activity = (KimyaActivity) listener.target; activity.interstitialAd = null;
                    Log.d("TAG", "The ad failed to show.");
                    activity.dialog.dismiss();
                }break;

            // Kinds 8-12 repeat the same two steps for MainActivity2, MatActivity, ScoreActivity,
            // TarihActivity and Turkce, each closing the dialog field that screen uses.
            case 8:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                MainActivity2 activity = (MainActivity2) listener.target; activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                activity.dialog.dismiss();
            }break;

            case 9:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                MatActivity activity = (MatActivity) listener.target; activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                activity.dialog.dismiss();
            }break;

            case 10:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                ScoreActivity activity = (ScoreActivity) listener.target;activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                activity.loadingDialog.dismiss();
            }break;

            case 11:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                TarihActivity activity = (TarihActivity) listener.target; activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                activity.loadingDialog.dismiss();
            }break;

            case 12:{
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                Turkce activity = (Turkce) listener.target; activity.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                activity.loadingDialog.dismiss();
            }break;
            default:{
                    AdListenerWrapper listener = (AdListenerWrapper)target;
                    super.onAdFailedToShowFullScreenContent(adError);
                    listener.eventListener.onAdFailedToShow(adError.getCode(),adError.toString());
                }
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions are forwarded for the four adapter kinds 13-16. Kind 1 and the screen kinds
        // only call super.
        switch (kind){
            case 16:{
                    AdListenerWrapper wrapper = (AdListenerWrapper)target;
                    super.onAdImpression();
                    wrapper.eventListener.onAdImpression();
                }break;
            case 15:{
                    AdListenerHolder listener = (AdListenerHolder)target;
                    super.onAdImpression();
                    listener.eventListener.onAdImpression();
                }break;
            case 14:{
                    BannerImpressionHolder listener = (BannerImpressionHolder)target;
                    super.onAdImpression();
                    listener.eventListener.onAdImpression();
                }break;
            case 13:{
                    BannerLoadHolder listener = (BannerLoadHolder)target;
                    super.onAdImpression();
                    listener.eventListener.onAdImpression();
                }break;
            default:{
                    super.onAdImpression();
                }
        }


    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Adapter kinds report onAdOpened. Kinds 0-12 only log, because their dialogs are closed
        // later, on dismissal or failure.
        switch (kind){
            case 15:{
                    AdListenerHolder listener = (AdListenerHolder)target;
                    super.onAdShowedFullScreenContent();
                    listener.eventListener.onAdOpened();
                }break;
            case 14:{
                    BannerImpressionHolder listener = (BannerImpressionHolder)target;
                    super.onAdShowedFullScreenContent();
                    listener.eventListener.onAdOpened();
                }break;
            case 13:{
                    BannerLoadHolder listener = (BannerLoadHolder)target;
                    super.onAdShowedFullScreenContent();
                    listener.eventListener.onAdOpened();
                }break;
            case 1:{
                Log.d("CekilisActivity", "onAdShowedFullScreenContent");
                }
                break;
            // For screen kinds the activity's interstitialAd stays set while the ad is on screen.
            // Dismissal or failure clears it.
            case 0:{
                Log.d("TAG", "The ad was shown.");
                }
                break;

            case 2:{
                    Log.d("TAG", "The ad was shown.");
                }
                break;

            case 3:{
                    Log.d("TAG", "The ad was shown.");
                }
                break;

            case 4:{
                    Log.d("TAG", "The ad was shown.");
                }
                break;

            case 5:{
                    Log.d("TAG", "The ad was shown.");
                }
                break;

            case 6:{
                    Log.d("TAG", "The ad was shown.");
                }break;

            case 7:{
                    Log.d("TAG", "The ad was shown.");
                }break;

            case 8:{
                Log.d("TAG", "The ad was shown.");
            }break;

            case 9:{
                Log.d("TAG", "The ad was shown.");
            }break;

            // ScoreActivity alone closes its loading dialog as soon as the ad appears. Its
            // dismissal and failure branches call dismiss on the same dialog again.
            case 10:{
                Log.d("TAG", "The ad was shown.");
                InterstitialLoadCallback listener = (InterstitialLoadCallback)target;
                ScoreActivity activity = (ScoreActivity) listener.target;activity.loadingDialog.dismiss();
            }break;

            case 11:{
                Log.d("TAG", "The ad was shown.");
            }break;

            case 12:{
                Log.d("TAG", "The ad was shown.");
            }break;
            // Only kind 16 is meant to reach here, with an AdListenerWrapper target. Kinds 13-15
            // are handled above.
            default:{
                    AdListenerWrapper listener = (AdListenerWrapper)target;
                    super.onAdShowedFullScreenContent();
                    listener.eventListener.onAdOpened();
                }

        }
    }
}
