// Stand-in for a renamed SDK helper: the realtime database client's node size estimator (other SDK parts share the name).
package res;

import java.io.InputStream;

import data.Node;

public class ResourceIds {

    public static long sizeOf(Node node) {
        // Always 0 here; the database client estimates the node's size.
        return 0;
    }

    public static String readText(InputStream stream) {
        return null;
    }
}
