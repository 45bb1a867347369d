// Stand-in for the kids' ad SDK's player event message: only the members this project uses.
package base;

public class PlayerEvent {
    public int type;

    public PlayerEvent(int type) {
        this.type = type;
    }
}
