// Stand-in for the realtime database client's empty priority node.
package snapshot;

public class PriorityConstants {

    public static final PriorityConstants INSTANCE = new PriorityConstants();
}
