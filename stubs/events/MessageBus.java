// Stand-in for the kids' ad SDK's event bus: delivers nothing.
package events;

public class MessageBus {
    private static final MessageBus INSTANCE = new MessageBus();

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
    }
}
