// Stand-in for the realtime database client's transaction tree: only the members this project calls.
package common;

import database.core.QueryPath;
import database.visitors.NodeVisitor;

public class TreeNode {

    public Object parent;

    public TreeNode nodeAt(QueryPath path) {
        // Gives this same node for any path, unlike the database client's tree, which walks down
        // to the node at that path.
        return this;
    }

    public void visit(NodeVisitor visitor) {
    }
}
