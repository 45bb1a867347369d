// Stand-in for the consent SDK's form-loaded listener.
package ump;

public interface ConsentFormLoadListener {

    void onConsentFormLoadSuccess(ConsentForm form);
}
