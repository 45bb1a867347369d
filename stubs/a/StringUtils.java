// Stand-in for an outlined null check: takes a value and ignores it.
package a;

public final class StringUtils {

    public static void checkNotNull(Object value) {
    }
}
