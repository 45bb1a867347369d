// Stand-in for the language runtime's renamed null and argument checks.
package af;

public final class a_2 {

    public static void r(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void q(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static int t(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) throw new IllegalArgumentException("radix " + radix);
        return radix;
    }

    public static int v(int a, int b) {
        return Integer.compare(a, b);
    }
}
