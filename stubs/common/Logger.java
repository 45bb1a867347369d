// Stand-in for the kids' ad SDK's logger: logs nothing.
package common;

public class Logger {
    public static boolean enabled;

    public static void debug(String tag, String message) {
    }

    public static void error(String tag, String message) {
    }

    public static void trace(String tag, String message) {
    }

    public static void trace(String message) {
    }

    public static void log(String message) {
    }

    public static void warn(String tag, String message) {
    }

    public static void info(String tag, String message) {
    }

    public static void logError(String message) {
    }
}
