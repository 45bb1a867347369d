// Stand-in for the realtime database client's number node, used as a query bound.
package snapshot;

public class NumberNode {

    public final double value;

    /**
     * Drops the priority, which the client's number node keeps.
     */
    public NumberNode(double value, PriorityConstants priority) {
        this.value = value;
    }
}
