// Stand-in for the kids' ad SDK's device info: only the members this project reads.
package device;

public class AppUtils {
    public static String userAgent;
}
