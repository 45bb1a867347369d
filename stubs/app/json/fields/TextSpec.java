// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class TextSpec {

    public static final FieldValue DEFAULT_VALUE = new FieldValue();
    public static final Object HINT_VALIDATOR = null;
    public static final Object VALUE_VALIDATOR = null;
}
