// Stand-in for an SDK's app-set id callback.
package appset;

public interface AppSetCallback {

    void onResult(String id, AppSetScope scope);

    void onError(Exception error);
}
