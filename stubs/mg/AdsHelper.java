// Stand-in for the ad SDK's start-up hook: does nothing.
package mg;

public class AdsHelper {

    public static void enable() {
    }
}
