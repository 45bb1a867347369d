/*
 * Reacts to the consent form being dismissed: a dismissal error is tracked as a ConsentFailure,
 * otherwise the current consent status is tracked as a name. In both cases the pending
 * RequestParams, when present, is then told the check is complete.
 */
package ads.consent;

import com.google.android.gms.internal.consent_sdk.zzk;

import params.RequestParams;
import privacy.ConsentFailure;
import app.support.SdkUtils;
import ump.ConsentFormDismissListener;
import ump.FormError;

public final class ConsentDismissCallback implements ConsentFormDismissListener {

    public final ConsentLoadCallback owner;

    public ConsentDismissCallback(ConsentLoadCallback consentLoadCallback) {
        this.owner = consentLoadCallback;
    }

    public final void handleFormDismissed(FormError formError) {
        ConsentLoadCallback consentLoadCallback = this.owner;
        if (formError != null) {
            // On error the status argument is null and the failure object carries the error.
            SdkUtils.trackUmpPrivacy(null, new ConsentFailure((AdConfigCallback) consentLoadCallback.owner, formError));
        } else {
            AdConfigCallback adConfigCallback = (AdConfigCallback) consentLoadCallback.owner;
            int consentStatus = ((zzk) adConfigCallback.view).getConsentStatus();
            adConfigCallback.getClass();
            String status;
            // Status 1 maps to "NotRequired", 2 to "Required" and 3 to "Obtained"; any other
            // value, such as 0, maps to "Unknown".
            if (consentStatus == 1) {
                status = "NotRequired";
            } else if (consentStatus == 2) {
                status = "Required";
            } else if (consentStatus != 3) {
                status = "Unknown";
            } else {
                status = "Obtained";
            }
            SdkUtils.trackUmpPrivacy(status, null);
        }
        // This runs on both branches, so the caller is notified after an error too.
        RequestParams requestParams = (RequestParams) consentLoadCallback.callback;
        if (requestParams != null) {
            requestParams.notifyComplete();
        }
        ((zzk) ((AdConfigCallback) consentLoadCallback.owner).view).getConsentStatus();
    }
}
