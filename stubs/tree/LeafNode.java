// Stand-in for the realtime database client's one-entry red-black tree node: holds its key and value only.
package tree;

import java.util.Comparator;

public class LeafNode implements TreeNode {

    private final Object key;
    private final Object value;

    public LeafNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public TreeNode left() {
        return null;
    }

    @Override
    public TreeNode right() {
        return null;
    }

    @Override
    public TreeNode min() {
        return this;
    }

    @Override
    public TreeNode max() {
        return this;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    /**
     * insert, copy and remove ignore their arguments and return this node, unlike the client's
     * tree, which builds a changed tree.
     */
    @Override
    public TreeNode insert(Object key, Object value, Comparator comparator) {
        return this;
    }

    @Override
    public TreeNode copy(NodeColor color, ChildNode left, ChildNode right) {
        return this;
    }

    @Override
    public TreeNode remove(Object key, Comparator comparator) {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int size() {
        return 1;
    }
}
