// Stand-in for the realtime database client's existing-value source: only the members this project calls.
package database.core;

import database.snapshot.DataNode;

public class CachedValueSource {

    public CachedValueSource(DataNode node) {
    }
}
