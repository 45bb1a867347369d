package britevel;

import hc.s_2;

public final class BriteVelManager {
    public final BriteVelCache patchCache;

    public BriteVelManager(BriteVelCache briteVelCache, xe.a_2 divViewCreator) {
        af.a_2.r(briteVelCache, "briteVelCache");
        af.a_2.r(divViewCreator, "divViewCreator");
        this.patchCache = briteVelCache;
    }

    /**
     * The root view's data tag is the cache key; the patch id is passed through unchanged.
     */
    public final void applyPatch(s_2 rootView, String patchId) {
        af.a_2.r(rootView, "rootView");
        this.patchCache.clearPatch(rootView.getDataTag(), patchId);
    }
}
