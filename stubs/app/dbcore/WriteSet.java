// Stand-in for the realtime database client's compound write: only the members this project calls.
package app.dbcore;

import java.util.Collections;

import app.snapshot.SnapshotNode;

public class WriteSet {

    public WriteSet childAt(QueryPath path) {
        return this;
    }

    public Iterable completeNodeAt(QueryPath path) {
        return null;
    }

    public Iterable applyTo(SnapshotNode node) {
        return Collections.emptyList();
    }
}
