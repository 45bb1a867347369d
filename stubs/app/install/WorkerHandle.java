// Stand-in for an ad SDK's io-handler holder: its worker thread and the reference it hands out.
package app.install;

import android.os.HandlerThread;

import java.lang.ref.WeakReference;

public class WorkerHandle {

    public WeakReference reference;
    public HandlerThread thread;

    public WorkerHandle(HandlerThread thread) {
        this.thread = thread;
    }
}
