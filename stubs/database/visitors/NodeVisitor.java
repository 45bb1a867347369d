// Stand-in for the realtime database client's transaction-tree visitor: only the members this project calls.
package database.visitors;

import common.TreeNode;
import database.core.TransactionCleaner;

public class NodeVisitor {

    public NodeVisitor(TreeNode node, TransactionCleaner cleaner, boolean flag, int kind) {
    }
}
