// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class SharedDefaults {

    public static final Object crossAlignmentTypeHelper = null;
    public static final Object defaultCrossAlignment = null;
    public static final Object defaultFlag = null;
    public static final Object defaultPrimaryAlignment = null;
    public static final Object intValidator = null;
    public static final Object primaryAlignmentTypeHelper = null;
}
