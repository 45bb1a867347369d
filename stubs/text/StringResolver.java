// Stand-in for the ad SDK's URL encoder.
package text;

public class StringResolver {
    public static String encode(String s) {
        return "";
    }
}
