// Stand-in for the layout library's disposable subscription; NONE disposes nothing.
package subscriptions;

public interface Subscription {

    Subscription NONE = new Subscription() {
    };
}
