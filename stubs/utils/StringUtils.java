// Stand-in for an outlined cast helper: takes a value and ignores it.
package utils;

public final class StringUtils {

    public static void cast(Object value) {
    }
}
