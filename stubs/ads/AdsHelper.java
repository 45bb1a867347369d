// Stand-in for the ad SDK's start-up hook: does nothing.
package ads;

public class AdsHelper {

    public static void init() {
    }
}
