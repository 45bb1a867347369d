/*
 * Ends the consent check and hands control back to ad initialisation. Both a finished check and a
 * form load failure log the error code and message, then call the helper's c with the activity,
 * init callback and placement held in RequestParams. A load failure is first tracked as a
 * ConsentFailure. When no RequestParams was supplied, nothing beyond that tracking happens.
 */
package ads.consent;

import android.app.Activity;

import com.yodo1.mas.helper.Yodo1MasHelper;

import logging.SdkLogger;
import params.RequestParams;
import privacy.ConsentFailure;
import callback.InitCallback;
import app.support.SdkUtils;
import ump.ConsentFormFailureListener;
import ump.FormError;
import ump.UmpCompleteListener;

public final class UmpCheckCallback implements ConsentFormFailureListener, UmpCompleteListener {

    public final AdConfigCallback owner;
    public final RequestParams callback;

    public UmpCheckCallback(AdConfigCallback adConfigCallback, RequestParams requestParams) {
        this.owner = adConfigCallback;
        this.callback = requestParams;
    }

    public final void finishCheck(FormError formError) {
        RequestParams requestParams = this.callback;
        if (requestParams != null) {
            // With no error these defaults are logged, so a success shows code 0 and message null.
            int errorCode = 0;
            String errorMessage = null;
            if (formError != null) {
                errorCode = formError.errorCode;
                errorMessage = formError.errorMessage;
            }
            requestParams.getClass();
            SdkLogger.log("[Yodo1MasHelper]", "UMP check onCompleted errorCode: " + errorCode + " errorMessage: " + errorMessage);
            Yodo1MasHelper yodo1MasHelper = ((Yodo1MasHelper) requestParams.helper);
            // Initialisation continues whether or not the check reported an error.
            yodo1MasHelper.c((Activity) requestParams.activity, (InitCallback) requestParams.initCallback, (String) requestParams.placement);
        }
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // Tracking happens before the null check, so it runs even when there is no RequestParams
        // to notify.
        SdkUtils.trackUmpPrivacy(null, new ConsentFailure(this.owner, formError));
        RequestParams requestParams = this.callback;
        if (requestParams != null) {
            int errorCode = 0;
            String errorMessage = null;
            if (formError != null) {
                errorCode = formError.errorCode;
                errorMessage = formError.errorMessage;
            }
            requestParams.getClass();
            SdkLogger.log("[Yodo1MasHelper]", "UMP check onCompleted errorCode: " + errorCode + " errorMessage: " + errorMessage);
            Yodo1MasHelper yodo1MasHelper = ((Yodo1MasHelper) requestParams.helper);
            // Mirrors finishCheck, so a load failure continues initialisation the same way a
            // completed check does.
            yodo1MasHelper.c((Activity) requestParams.activity, (InitCallback) requestParams.initCallback, (String) requestParams.placement);
        }
    }
}
