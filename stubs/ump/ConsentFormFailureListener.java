// Stand-in for the consent SDK's form-load failure listener.
package ump;

public interface ConsentFormFailureListener {

    void onConsentFormLoadFailure(FormError formError);
}
