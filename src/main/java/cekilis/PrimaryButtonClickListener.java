/*
 * Handles the raffle's join button using the input field, rewarded ad and isRewarded flag on
 * CekilisActivity. The database write happens inside the ad's reward callback, not directly in
 * onClick.
 */
package cekilis;

import android.view.View;
import android.widget.Toast;

import com.obdafen.tytnotlari.Cekilis.CekilisActivity;

import database.DatabaseInstance;

/**
 * Joins the raffle: the T.C. number must be 11 digits; the rewarded ad is shown, and once its
 * reward arrives the number is saved under Students.
 */
public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final CekilisActivity activity;

    public PrimaryButtonClickListener(CekilisActivity activity) {
        this.activity = activity;
    }

    public static boolean isValidTc(String tc) {
        // matches needs the whole string to fit: a first digit 1-9, then ten more digits.
        // "01234567890" and any 10-digit input fail.
        return tc.matches("[1-9][0-9]{10}");
    }

    @Override
    public void onClick(View v) {
        // trim() drops surrounding spaces, so a number pasted with a trailing space still passes
        // the check.
        String tc = activity.inputField.getText().toString().trim();
        if (!isValidTc(tc)) {
            Toast.makeText(activity, "Lütfen 11 haneli T.C. kimlik numaranızı girin", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.rewardedAd == null) {
            Toast.makeText(activity, "Reklam henüz hazır değil, lütfen tekrar deneyin", Toast.LENGTH_SHORT).show();
            // With no ad ready, the tap only starts a new load and asks the user to retry; nothing
            // is saved.
            activity.loadRewardedAd();
            return;
        }
        // The number is saved only from the reward callback, so an ad closed before its reward
        // adds nothing.
        activity.rewardedAd.show(activity, reward -> {
            activity.isRewarded = true;
            DatabaseInstance.get().root().child("Students").push().setValue(tc);
            Toast.makeText(activity, "Çekilişe katıldınız", Toast.LENGTH_SHORT).show();
        });
    }
}
