// Stand-in for the app components' no-op deferred callback.
package common;

import inject.DeferredHandler;
import inject.Provider;

public class IndexedHandler implements DeferredHandler {
    public IndexedHandler(int kind) {
    }

    @Override
    public void handle(Provider provider) {
    }
}
