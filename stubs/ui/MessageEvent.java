// Stand-in for the kids' ad SDK's event message: only the members this project uses.
package ui;

public class MessageEvent {
    public int type;

    public MessageEvent(int type) {
        this.type = type;
    }
}
