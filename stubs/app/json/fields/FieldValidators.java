// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class FieldValidators {

    public static final Object DATE_VALIDATOR = null;
    public static final Object URL_VALIDATOR = null;
}
