// Stand-in for outlined string-building helpers.
package app.text;

public final class StringUtils {

    public static String join(String first, String second) {
        return first + second;
    }

    public static StringBuilder joinToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
