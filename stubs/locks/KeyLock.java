// Stand-in for the image loader's per-key disk cache write lock.
package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class KeyLock {
    public int holders;
    public final Lock lock = new ReentrantLock();
}
