// Stand-in for the app components' event handler.
package z7;

public interface SubscriberCallback {
}
