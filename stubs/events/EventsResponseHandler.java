// Stand-in for the kids' ad SDK's event-log response handler: it does nothing.
package events;

public class EventsResponseHandler {

    public static void handle(String response) {
    }
}
