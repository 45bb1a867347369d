// Stand-in for the realtime database client's cache node (a node, hence SnapshotNode).
package h8;

import app.snapshot.SnapshotNode;

public class CacheEntry implements SnapshotNode {
}
