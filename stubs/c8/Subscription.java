// Stand-in for the app components' event type key.
package c8;

public class Subscription {
}
