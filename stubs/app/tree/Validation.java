// Stand-in for the realtime database client's assertion helper.
package app.tree;

public class Validation {

    public static void check(boolean condition) {
        if (!condition) throw new IllegalStateException("Assertion failed");
    }
}
