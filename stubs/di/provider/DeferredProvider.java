// Stand-in for the app components' deferred value: only the member this project calls.
package di.provider;

import inject.DeferredHandler;

public interface DeferredProvider {
    void whenAvailable(DeferredHandler handler);
}
