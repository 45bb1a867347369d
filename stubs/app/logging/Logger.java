// Stand-in for the ad SDK's logger.
package app.logging;

public class Logger {
    public static void debug(String msg) {
    }

    public static void info(String msg) {
    }
}
