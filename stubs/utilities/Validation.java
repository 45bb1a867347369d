// Stand-in for the realtime database client's assertion helpers.
package utilities;

public class Validation {

    public static void check(boolean condition) {
        checkWithMessage("Assertion failed", condition);
    }

    public static void checkWithMessage(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
