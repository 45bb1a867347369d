// Stand-in for the security SDK's token callback.
package callback;

public interface TokenCallback {
    void onResult(Object result);
}
