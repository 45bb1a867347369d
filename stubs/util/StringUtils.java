// Stand-in for the ad SDK's outlined string-building helpers.
package util;

public class StringUtils {

    public static void append(StringBuilder sb, String first, String second, String third) {
        sb.append(first).append(second).append(third);
    }
}
