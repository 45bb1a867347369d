// Stand-in for the kids' ad SDK's event bus: delivers nothing.
package events;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
    }
}
