// Stand-in for the realtime database client's sync tree: only the members this project calls.
package sync;

import java.util.ArrayList;
import java.util.List;

import database.core.QueryPath;
import database.snapshot.DataNode;

public class SyncEngine {

    public DataNode cachedValueAt(QueryPath path, List excludeWriteIds) {
        return null;
    }

    public List applyOverwrite(QueryPath path, DataNode newData, DataNode newDataUnresolved, long writeId, boolean visible) {
        return new ArrayList();
    }
}
