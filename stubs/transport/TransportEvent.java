// Stand-in for the event transport's event.
package transport;

import java.util.Map;

public class TransportEvent {
    public TransportEvent(String transportName, Integer code, EventPayload payload, Long eventMillis, Long uptimeMillis, Map autoMetadata) {
    }
}
