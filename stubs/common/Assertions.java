// Stand-in for the video player's assertions: only the member this project calls.
package common;

public class Assertions {
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
