// Stand-in for the kids' ad SDK's copy of an event bus library: registers and delivers nothing.
package eventbus;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public boolean isRegistered(Object subscriber) {
        return false;
    }

    public void register(Object subscriber) {
    }

    public void post(Object event) {
    }
}
