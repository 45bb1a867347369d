// Stand-in for the image loader's write lock pool: only the members this project uses.
package helper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class HandlerHelper {
    public BlockingQueue queue = new LinkedBlockingQueue();

    public HandlerHelper(int kind) {
    }

    public HandlerHelper(int kind, int marker) {
    }

    /**
     * Here recycle puts no lock back into queue for reuse.
     */
    public void recycle(locks.KeyLock lock) {
    }
}
