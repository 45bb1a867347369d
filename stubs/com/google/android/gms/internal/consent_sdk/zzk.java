// Stand-in for the consent SDK's consent information: consent is not required.
package com.google.android.gms.internal.consent_sdk;

public class zzk {

    public int getConsentStatus() {
        return 1;
    }
}
