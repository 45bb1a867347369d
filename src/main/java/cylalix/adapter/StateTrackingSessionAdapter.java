/*
 * Wraps a session adapter and lets each call through at most once, in order. start runs only from
 * state 1 and finish only from state 2; in state 3 both are refused. Out-of-order or repeated
 * calls are logged and ignored.
 */
package cylalix.adapter;

import app.http.AdRequestFactory;

import logging.Logger;

public final class StateTrackingSessionAdapter implements SessionControl {
    public final SessionControl wrapped;

    // 1 = not started, 2 = started, 3 = finished
    public int state = 1;

    public StateTrackingSessionAdapter(AdSessionAdapter adSessionAdapter) {
        this.wrapped = adSessionAdapter;
    }

    @Override
    public final void finish() {
        if (this.state == 2) {
            Logger.debug("d", "CYLALIX implementation: OMSessionAdapter.finish() invoked");
            // State advances only after the wrapped call returns, so if it throws the state stays
            // 2 and a later finish tries again.
            this.wrapped.finish();
            Logger.debug("d", "CYLALIX implementation: OMSessionAdapter.finish() complete");
            this.state = 3;
            return;
        }
        Logger.debug("d", "CYLALIX implementation: OMSessionAdapter.finish() is called, while session state is " + AdRequestFactory.stateName(this.state) + ", ignoring");
    }

    @Override
    public final void start() {
        if (this.state == 1) {
            Logger.debug("d", "CYLALIX implementation: OMSessionAdapter.start() invoked");
            // Likewise, a throwing start leaves the state at 1, so start can be retried.
            this.wrapped.start();
            Logger.debug("d", "CYLALIX implementation: OMSessionAdapter.start() complete");
            this.state = 2;
            return;
        }
        Logger.warn("d", "CYLALIX implementation: OMSessionAdapter.start() is called, while session state is " + AdRequestFactory.stateName(this.state) + ", ignoring");
    }
}
