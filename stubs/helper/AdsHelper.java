// Stand-in for the ad SDK's start-up hook: does nothing.
package helper;

public class AdsHelper {

    public static void init() {
    }

    public static void prepare() {
    }
}
