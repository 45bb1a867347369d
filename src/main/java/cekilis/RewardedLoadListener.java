/*
 * Receives the outcome of a rewarded ad load for CekilisActivity and updates shared state on it.
 * rewardedAd is what the join button checks, and adLoading is cleared on both outcomes.
 */
package cekilis;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obdafen.tytnotlari.Cekilis.CekilisActivity;

import app.ads.FullScreenCallback;

/** Keeps the loaded rewarded ad on the raffle screen and closes its loading dialog either way. */
public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final CekilisActivity activity;
    public final int kind;

    public RewardedLoadListener(CekilisActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        activity.rewardedAd = ad;
        activity.adLoading = false;
        // The full-screen callback is attached before the dialog closes, so it is already in place
        // when the ad is shown.
        ad.setFullScreenContentCallback(new FullScreenCallback(activity, 1));
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Clearing rewardedAd makes the join button report the ad as not ready and start a new
        // load.
        activity.rewardedAd = null;
        activity.adLoading = false;
        activity.loadingDialog.dismiss();
    }
}
