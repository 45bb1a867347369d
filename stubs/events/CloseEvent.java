// Stand-in for the kids' ad SDK's event message: only the members this project uses.
package events;

public class CloseEvent {
    public int type;
    public String placementId;

    public CloseEvent(int type) {
        this.type = type;
    }
}
