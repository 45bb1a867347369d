/*
 * Holds a BriteVelCache and, when a patch is applied to a root view, clears the cache entry for
 * that view's data tag. The constructor null-checks both arguments but stores only the cache.
 */
package britevel;

import hc.s_2;
import kotlin.jvm.internal.Intrinsics;

public final class BriteVelManager {
    public final BriteVelCache patchCache;

    public BriteVelManager(BriteVelCache briteVelCache, xe.a_2 divViewCreator) {
        Intrinsics.checkNotNullParameter(briteVelCache, "briteVelCache");
        Intrinsics.checkNotNullParameter(divViewCreator, "divViewCreator");
        this.patchCache = briteVelCache;
    }

    public final void applyPatch(s_2 rootView, String patchId) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The cache is keyed by the root view's data tag, so views that share a tag share one
        // entry.
        this.patchCache.clearPatch(rootView.getDataTag(), patchId);
    }
}
