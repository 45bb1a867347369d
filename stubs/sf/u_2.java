// Stand-in for the language runtime's renamed math function roundToInt.
package sf;

public final class u_2 {

    public static int V(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
