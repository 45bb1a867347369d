// Stand-in for the language runtime's renamed null checks and string helpers.
package checks;

public final class Preconditions {

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkNotNullParameter(Object value, String name) {
        // The message is the name alone; the runtime's own message also names the calling method.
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
