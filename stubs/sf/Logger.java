// Stand-in for the ad SDK's logger.
package sf;

public class Logger {
    public static void log(String msg) {
    }
}
