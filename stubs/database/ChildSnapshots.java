// Stand-in for the realtime database client's iterable over a snapshot's children.
package database;

import java.util.Iterator;

public class ChildSnapshots implements Iterable<Snapshot> {

    private final Iterator<Snapshot> children;

    public ChildSnapshots(Snapshot parent, Iterator<Snapshot> children) {
        this.children = children;
    }

    @Override
    public Iterator<Snapshot> iterator() {
        // Returns the same iterator on every call, so a second loop sees no children, unlike the
        // real client.
        return children;
    }
}
