// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class StringFields {

    public static final Object PARSER_1_VALIDATOR = null;
    public static final Object PARSER_2_VALIDATOR = null;
    public static final Object PARSER_3_VALIDATOR = null;
    public static final Object PARSER_4_VALIDATOR = null;
}
