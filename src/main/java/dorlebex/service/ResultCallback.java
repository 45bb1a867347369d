/*
 * Receives a task's parsed response, or onError when no response was produced.
 */
package dorlebex.service;

public interface ResultCallback {
    void onResult(ApiResponse response);

    void onError();
}
