// Stand-in for a renamed helper in the ad SDK's shaded video player: chains two deferred callbacks.
package com.applovin.exoplayer2.a;

import inject.DeferredHandler;
import inject.Provider;

public class n implements DeferredHandler {
    public n(DeferredHandler first, DeferredHandler second, int kind) {
    }

    @Override
    public void handle(Provider provider) {
    }
}
