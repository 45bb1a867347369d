// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class ObjectFields {

    public static final Frame PARSER_10_DEFAULT = new Frame();
    public static final Frame PARSER_5_DEFAULT = new Frame();
    public static final Object PARSER_6_VALIDATOR = null;
    public static final FieldValue PARSER_8_DEFAULT = new FieldValue();
    public static final Object PARSER_8_TYPE = null;
}
