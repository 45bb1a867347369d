// Stand-in for the ad SDK's start-up hook: does nothing.
package helpers;

public class AdsHelper {

    public static void init() {
    }
}
