// Stand-in for the video player's assertions: only the member this project calls.
package util;

public class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
