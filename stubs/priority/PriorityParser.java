// Stand-in for the realtime database client's priority parser: only the members this project calls.
package priority;

import snapshot.DataNode;

public class PriorityParser {

    public static DataNode parsePriority(Object path, Object value) {
        return null;
    }
}
