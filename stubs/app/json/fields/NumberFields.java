// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class NumberFields {

    public static final Object PARSER_11_VALIDATOR = null;
    public static final Object PARSER_14_VALIDATOR = null;
    public static final Object PARSER_15_TYPE = null;
    public static final Object PARSER_16_VALIDATOR = null;
    public static final FieldValue PARSER_17_DEFAULT = new FieldValue();
    public static final Object PARSER_17_TYPE = null;
    public static final Object PARSER_18_TYPE = null;
    public static final Object PARSER_20_VALIDATOR = null;
    public static final Object PARSER_21_VALIDATOR = null;
    public static final Object PARSER_22_TYPE = null;
    public static final Object PARSER_24_VALIDATOR = null;
    public static final Object PARSER_25_TYPE = null;
}
