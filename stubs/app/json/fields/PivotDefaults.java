// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class PivotDefaults {

    public static final Pivot DEFAULT_X = new Pivot();
    public static final Pivot DEFAULT_Y = new Pivot();
}
