// Stand-in for a child of the realtime database client's red-black tree node.
package tree;

public interface ChildNode {
}
