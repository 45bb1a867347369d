// Stand-in for the ad SDK's outlined release helper: does nothing.
package common;

public class StringUtils {

    public static void release(Object value) {
    }
}
