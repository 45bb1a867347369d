// Stand-in for the ad SDK's logger.
package diagnostics;

public class SdkLog {
    public static void debug(String msg) {
    }

    public static void warn(String msg) {
    }
}
