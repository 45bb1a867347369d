// Stand-in for the kids' ad SDK's logger: logs nothing.
package logs;

public class Logger {

    public static void log(String message) {
    }
}
