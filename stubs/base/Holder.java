// Stand-in for the kids' ad SDK's lazy holder base: only the members this project uses.
package base;

public abstract class Holder {
    public Object value;

    public Holder(int kind) {
    }
}
