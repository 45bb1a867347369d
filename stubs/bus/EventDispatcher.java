// Stand-in for the kids' ad SDK's event bus: delivers nothing.
package bus;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Object event) {
    }
}
