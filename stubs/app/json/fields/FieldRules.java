// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import expressions.Expression;

/**
 * Validators and type constants here are null; defaults are bare new instances carrying no library
 * values.
 */
public final class FieldRules {

    public static final ColorSpec COLOR_DEFAULT = new ColorSpec();
    public static final Object CONFIG_LIST_VALIDATOR = null;
    public static final Expression FLAG_DEFAULT = new Expression();
    public static final LabelSpec LABEL_DEFAULT = new LabelSpec();
    public static final Object LEVEL_VALIDATOR = null;
    public static final NumericSpec META_DEFAULT = new NumericSpec();
    public static final Object NAME_LIST_VALIDATOR = null;
    public static final Object OPTION_LIST_VALIDATOR = null;
    public static final Object PATH_LIST_VALIDATOR = null;
    public static final Object RANGE_LIST_VALIDATOR = null;
    public static final Object RATIO_TYPE = null;
    public static final Object SCORE_LIST_VALIDATOR = null;
    public static final Object SIZE_TYPE = null;
    public static final Expression TIMEOUT_DEFAULT = new Expression();
    public static final Object TIMEOUT_VALIDATOR = null;
    public static final Object TOKEN_VALIDATOR = null;
}
