// Stand-in for the kids' ad SDK's logger: logs nothing.
package util;

public class Logger {

    public static void logWarning(String message) {
    }

    public static void logDebug(String message) {
    }

    public static void logError(String tag, String message) {
    }
}
