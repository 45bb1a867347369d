// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class AdapterDefaults {

    public static final AdapterSpec BOOL_DEFAULT = new AdapterSpec();
    public static final AdapterSpec DOUBLE_DEFAULT = new AdapterSpec();
}
