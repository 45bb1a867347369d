// Stand-in for the kids' ad SDK's logger: logs nothing.
package utils;

public class Logger {
    public static boolean enabled;

    public static void error(String message) {
    }

    public static void error(String tag, String message) {
    }

    public static void warn(String tag, String message) {
    }

    public static void debug(String tag, String message) {
    }

    public static void info(String message) {
    }

    public static void printError(String message) {
    }

    public static void d(String tag, String message) {
    }
}
