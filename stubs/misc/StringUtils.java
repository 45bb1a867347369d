// Stand-in for an outlined value check of the realtime database client: takes a value and ignores it.
package misc;

public final class StringUtils {

    public static void requireValue(Object value) {
    }
}
