// Stand-in for the animation library's logger: logs nothing.
package diag;

public class Logger {
    public static void warning(String message) {
    }
}
