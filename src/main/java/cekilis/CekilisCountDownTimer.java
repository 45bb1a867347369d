/*
 * Counts down from the given duration in one-second ticks, writing the seconds left into
 * CekilisActivity's timeRemaining and its textView on each tick and at the end.
 */
package cekilis;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.obdafen.tytnotlari.Cekilis.CekilisActivity;
import com.obdafen.tytnotlari.R;

/** The raffle countdown: keeps the seconds left in timeRemaining, so a pause can resume it, and shows them. */
public final class CekilisCountDownTimer extends CountDownTimer {
    public final CekilisActivity activity;

    public CekilisCountDownTimer(CekilisActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59400 ms left gives 59.
        activity.timeRemaining = millisUntilFinished / 1000;
        ((TextView) activity.findViewById(R.id.textView)).setText(activity.timeRemaining + " saniye");
    }

    @Override
    public void onFinish() {
        // Set to 0 here because the last onTick can leave a non-zero value behind.
        activity.timeRemaining = 0;
        ((TextView) activity.findViewById(R.id.textView)).setText("Süre doldu");
    }
}
