// Stand-in for outlined helpers that the ad SDK's shrinker parked in this package: string building and argument checks.
package com.mbridge.msdk.video.signal.communication;

public final class a_2 {

    public static String j(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    /** Length of text plus extra, used as a builder capacity. */
    public static int f(String text, int extra) {
        return text.length() + extra;
    }

    public static void r(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        if (first == null) throw new NullPointerException(firstName);
        if (second == null) throw new NullPointerException(secondName);
        if (third == null) throw new NullPointerException(thirdName);
    }

    /** Checks the three arguments and returns the environment's logger (none here). */
    public static Object o(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        r(first, firstName, second, secondName, third, thirdName);
        return null;
    }

    public static String e(int type) {
        return null;
    }

    public static void d(String placementId) {
    }

    /** Name of a request method: 1 is POST, 2 is GET. */
    public static String v(int method) {
        return method == 1 ? "POST" : method == 2 ? "GET" : null;
    }
}
