// Stand-in for the ad SDK's start-up hook: does nothing.
package support;

public class AdsHelper {

    public static void initialize() {
    }
}
