// Stand-in for the image loader's result callback.
package imageapi;

public interface ImageCallback {
    void onFailed(int code, String message, Throwable error);
}
