// Stand-in for the kids' ad SDK's content requester: requests nothing.
package request;

import android.app.Activity;

import dorlebex.interstitial.InterstitialHolder;

public class AdRequester {

    public AdRequester(InterstitialHolder holder) {
    }

    public void requestContent(Activity activity, String widgetType, String styleId, String rewarded) {
    }
}
