// Stand-in for two renamed SDK parts under one name: the realtime database client's server-value provider and the ad mediation SDK's logger.
package logging;

import snapshot.DataNode;
import snapshot.NodeKey;

public class SdkLogger {

    public static boolean logLevel;
    public static boolean debug;

    public SdkLogger getChild(NodeKey key) {
        return null;
    }

    public DataNode getNode() {
        return null;
    }

    public static void log(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }
}
