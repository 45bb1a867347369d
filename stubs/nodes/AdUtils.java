// Stand-in for the realtime database client's node factory: only the members this project calls.
package nodes;

import snapshot.DataNode;

public class AdUtils {

    public static DataNode createNode(Object value, DataNode priority) {
        return null;
    }
}
