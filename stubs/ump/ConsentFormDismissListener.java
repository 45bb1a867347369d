// Stand-in for the consent SDK's form-dismissed listener.
package ump;

public interface ConsentFormDismissListener {

    void handleFormDismissed(FormError formError);
}
