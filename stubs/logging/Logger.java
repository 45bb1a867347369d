// Stand-in for an SDK's event-sync logger: logs nothing.
package logging;

public class Logger {

    public static void error(String message) {
    }

    public static void debug(String tag, String message) {
    }

    public static void warn(String tag, String message) {
    }
}
