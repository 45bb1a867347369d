// Stand-in for the kids' ad SDK's main-thread handler: handles nothing.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class DelayedHandler extends Handler {

    public DelayedHandler(Looper looper, int kind) {
        super(looper);
    }
}
