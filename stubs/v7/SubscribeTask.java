// Stand-in for the app components' deferred subscribe task.
package v7;

import inject.DeferredHandler;
import inject.Provider;

public class SubscribeTask implements DeferredHandler {
    public SubscribeTask(c8.Subscription subscription, z7.SubscriberCallback callback, int kind) {
    }

    @Override
    public void handle(Provider provider) {
    }
}
