// Stand-in for the realtime database client's path, as the server-value code sees it.
package sync;

public class NodePath {

    /**
     * Returns this path unchanged; the client's path appends the child.
     */
    public NodePath child(NodePath path) {
        return this;
    }
}
