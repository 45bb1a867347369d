// Stand-in for the kids' ad SDK's event message: only the members this project uses.
package base;

public class CloseEvent {
    public int type;

    public CloseEvent(int type) {
        this.type = type;
    }
}
