// Stand-in for the app components' event subscriber: only the member this project overrides.
package c8;

import z7.SubscriberCallback;

public interface Listener {
    void subscribe(Subscription subscription, SubscriberCallback callback);
}
