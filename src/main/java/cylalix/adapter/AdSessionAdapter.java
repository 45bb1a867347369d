/*
 * Adapts an AdSession to SessionControl, forwarding start and finish directly with no state
 * checks; StateTrackingSessionAdapter adds the ordering rules.
 */
package cylalix.adapter;

import com.iab.omid.library.kidoznet.adsession.AdSession;

public final class AdSessionAdapter implements SessionControl {
    public final AdSession adSession;

    public AdSessionAdapter(AdSession adSession) {
        this.adSession = adSession;
    }

    @Override
    public final void finish() {
        adSession.finish();
    }

    @Override
    public final void start() {
        adSession.start();
    }
}
