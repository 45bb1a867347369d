/*
 * Provider that forwards get() to a volatile delegate and lets callers register callbacks that
 * receive the delegate. While the delegate is still the shared uninitialized marker, callbacks are
 * chained onto pendingCallbacks under the object's lock.
 */
package di.provider;

import common.IndexedHandler;
import inject.Deferred;
import inject.DeferredHandler;
import inject.Provider;

public final class LazyProvider implements Provider, Deferred {
    public static final IndexedHandler noOpHandler = new IndexedHandler(28);
    /**
     * Sentinel compared by identity in addCallback to tell whether a real delegate is present yet.
     */
    public static final UriDispatcher uninitialized = new UriDispatcher(1);
    public volatile Provider delegate;
    public DeferredHandler pendingCallbacks;

    public LazyProvider(IndexedHandler pendingCallbacks, Provider delegate) {
        this.pendingCallbacks = pendingCallbacks;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    // Hands the delegate to the callback right away if it is set, otherwise chains the callback to the pending ones.
    public final void addCallback(DeferredHandler callback) {
        Provider delegate = this.delegate;
        UriDispatcher uninitialized = LazyProvider.uninitialized;
        // Fast path reads the volatile field without locking.
        if (delegate != uninitialized) {
            callback.handle(delegate);
            return;
        }
        Provider current;
        Provider resolved;
        // Rechecks under the lock so a delegate set between the first read and here is handed over
        // instead of the callback being chained too late. The new pendingCallbacks object is built
        // from the previous one plus this callback.
        synchronized (this) {
            current = this.delegate;
            if (current != uninitialized) {
                resolved = current;
            } else {
                DeferredHandler previous = this.pendingCallbacks;
                this.pendingCallbacks = new com.applovin.exoplayer2.a.n(previous, callback, 22);
                resolved = null;
            }
        }
        // The callback runs outside the lock, so its code cannot block other threads registering
        // callbacks.
        if (resolved != null) {
            callback.handle(current);
        }
    }
}
