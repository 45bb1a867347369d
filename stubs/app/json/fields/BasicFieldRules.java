// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class BasicFieldRules {

    public static final Object LONG_TYPE = null;
    public static final Object STRING_VALIDATOR = null;
}
