// Stand-in for the realtime database client's red-black tree node.
package tree;

import java.util.Comparator;

public interface TreeNode {

    TreeNode left();

    TreeNode right();

    TreeNode min();

    TreeNode max();

    boolean isRed();

    TreeNode insert(Object key, Object value, Comparator comparator);

    TreeNode copy(NodeColor color, ChildNode left, ChildNode right);

    TreeNode remove(Object key, Comparator comparator);

    boolean isEmpty();

    Object getKey();

    Object getValue();

    int size();
}
