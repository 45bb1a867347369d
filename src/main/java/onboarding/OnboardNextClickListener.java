/*
 * Forwards the next-button tap to OnboardActivity.slide, passing the clicked view on so slide gets
 * the same argument as from a layout binding.
 */
package onboarding;

import android.view.View;

import com.obdafen.tytnotlari.OnBoarding.OnboardActivity;

/** The next button of onboarding page 1: the same as the page's slide. */
public final class OnboardNextClickListener implements View.OnClickListener {
    public final OnboardActivity activity;

    public OnboardNextClickListener(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slide(v);
    }
}
