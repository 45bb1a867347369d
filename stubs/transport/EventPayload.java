// Stand-in for the event transport's encoded payload.
package transport;

public class EventPayload {
}
