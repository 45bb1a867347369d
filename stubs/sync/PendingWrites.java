// Stand-in for the realtime database client's set of writes: only the members this project calls.
package sync;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import snapshot.DataNode;

public class PendingWrites implements Iterable<Map.Entry<NodePath, DataNode>> {

    public static final PendingWrites EMPTY = new PendingWrites();

    /**
     * Drops the write and returns this, so the set stays empty.
     */
    public PendingWrites withWrite(NodePath path, DataNode node) {
        return this;
    }

    @Override
    public Iterator<Map.Entry<NodePath, DataNode>> iterator() {
        return Collections.emptyIterator();
    }
}
