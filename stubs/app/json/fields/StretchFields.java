// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class StretchFields {

    public static final FieldValue PARSER_29_DEFAULT = new FieldValue();
    public static final Object PARSER_29_VALIDATOR = null;
}
