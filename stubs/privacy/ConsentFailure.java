// Stand-in for the ad SDK's consent-form failure: the consent error built from a form error.
package privacy;

import ads.consent.AdConfigCallback;
import consent.ConsentError;
import ump.FormError;

public class ConsentFailure extends ConsentError {

    public ConsentFailure(AdConfigCallback owner, FormError error) {
        if (error != null) {
            code = error.errorCode;
            message = error.errorMessage;
        }
    }
}
