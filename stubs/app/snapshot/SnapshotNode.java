// Stand-in for the realtime database client's node.
package app.snapshot;

public interface SnapshotNode {
}
