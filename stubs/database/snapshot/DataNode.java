// Stand-in for the realtime database client's node, as the merged SDK classes see it.
package database.snapshot;

public interface DataNode {

    Object toValue(boolean exportFormat);
}
