// Stand-in for an outlined cast helper: takes a value and ignores it.
package utils;

public final class CastHelper {

    public static void cast(Object value) {
    }
}
