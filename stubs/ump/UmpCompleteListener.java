// Stand-in for the consent SDK's check-complete listener.
package ump;

public interface UmpCompleteListener {

    void finishCheck(FormError formError);
}
