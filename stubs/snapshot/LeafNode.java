// Stand-in for the realtime database client's whole-number node: only tested against with instanceof.
package snapshot;

public class LeafNode {
}
