/*
 * Runnable that passes a failure code, message and cause to the ImageCallback held in the target
 * holder when it runs.
 */
package app.imageloader;

import imageapi.ImageCallback;
import support.ObjectHolder;

public final class ErrorNotifier implements Runnable {
    public final int code;
    public final String message;
    public final Throwable error;
    public final ObjectHolder target;

    public ErrorNotifier(ObjectHolder target, int code, String message, Throwable error) {
        this.target = target;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public final void run() {
        // The holder is read at run time; if it is empty then, the failure is dropped.
        ImageCallback callback = (ImageCallback) this.target.value;
        if (callback != null) {
            callback.onFailed(this.code, this.message, this.error);
        }
    }
}
