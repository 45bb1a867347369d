// Stand-in for the realtime database client's deferred server-value provider: only the members this project calls.
package sync;

import logging.SdkLogger;

public class DeferredValues extends SdkLogger {

    public DeferredValues(SyncEngine syncTree, NodePath path) {
    }
}
