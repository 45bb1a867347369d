// Stand-in for the ad SDK's outlined string-building helpers.
package util;

public class StringUtils {

    public static void append(StringBuilder sb, String first, String second, String third) {
        sb.append(first).append(second).append(third);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String finishWithChar(StringBuilder sb, String value, char last) {
        return sb.append(value).append(last).toString();
    }

    public static void check(Object value) {
    }
}
