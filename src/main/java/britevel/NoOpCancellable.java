package britevel;

import yb.d_2;

/**
 * An ignoring implementation of {@link d_2}.
 */
public final class NoOpCancellable implements d_2 {
    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    @Override
    public final void cancel() {
    }
}
