// Stand-in for the realtime database client's server-value helpers: only the members this project calls.
package database.values;

import java.util.HashMap;
import java.util.Map;

import database.core.CachedValueSource;
import database.snapshot.DataNode;

public class ServerValueResolver {

    public static HashMap createServerValues(Object clock) {
        return new HashMap();
    }

    /**
     * Returns the node unchanged, so server-value placeholders are never replaced with the server
     * time, unlike the real client.
     */
    public static DataNode resolve(DataNode node, CachedValueSource existing, Map serverValues) {
        return node;
    }
}
