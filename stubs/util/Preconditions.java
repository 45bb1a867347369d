// Stand-in for the language runtime's renamed null checks and string helpers.
package util;

public final class Preconditions {

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    /** Returns prefix followed by value. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
