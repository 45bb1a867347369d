/*
 * Forwards the next-button tap to OnboardActivity2.slide, passing the clicked view on so slide
 * gets the same argument as from a layout binding.
 */
package onboarding;

import android.view.View;

import com.obdafen.tytnotlari.OnBoarding.OnboardActivity2;

/** The next button of onboarding page 2: the same as the page's slide. */
public final class Onboard2NextClickListener implements View.OnClickListener {
    public final OnboardActivity2 activity;

    public Onboard2NextClickListener(OnboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slide(v);
    }
}
