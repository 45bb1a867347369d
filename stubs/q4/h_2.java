// Stand-in for the ad SDK's logger: logs nothing.
package q4;

public class h_2 {

    public static void g(String tag, String message) {
    }
}
