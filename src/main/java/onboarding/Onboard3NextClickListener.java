/*
 * Forwards the next-button tap to OnboardActivity3.slide, passing the clicked view on so slide
 * gets the same argument as from a layout binding.
 */
package onboarding;

import android.view.View;

import com.obdafen.tytnotlari.OnBoarding.OnboardActivity3;

/** The next button of onboarding page 3: the same as the page's slide. */
public final class Onboard3NextClickListener implements View.OnClickListener {
    public final OnboardActivity3 activity;

    public Onboard3NextClickListener(OnboardActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slide(v);
    }
}
