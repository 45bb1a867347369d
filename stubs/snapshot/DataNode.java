// Stand-in for the realtime database client's node, as the server-value code sees it.
package snapshot;

public interface DataNode {

    DataNode getPriority();

    Object getValue();

    boolean isLeafNode();

    boolean isEmpty();

    DataNode updatePriority(DataNode priority);
}
