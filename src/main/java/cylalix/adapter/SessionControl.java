/*
 * Two-call contract, start then finish, implemented by the session adapters and by AdEventBridge's
 * logging stubs.
 */
package cylalix.adapter;

public interface SessionControl {
    void finish();

    void start();
}
