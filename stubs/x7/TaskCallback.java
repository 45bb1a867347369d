// Stand-in for an SDK's token task callback.
package x7;

public interface TaskCallback {

    void onSuccess(String result);

    void onError(String errorMessage);
}
