// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class GradientDefaults {

    public static final Object COLORS_VALIDATOR = null;
    public static final GradientCenter DEFAULT_CENTER_X = new GradientCenter();
    public static final GradientCenter DEFAULT_CENTER_Y = new GradientCenter();
    public static final GradientRadius DEFAULT_RADIUS = new GradientRadius();
}
