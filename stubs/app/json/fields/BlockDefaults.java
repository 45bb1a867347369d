// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import expressions.Expression;

public final class BlockDefaults {

    public static final Insets DEFAULT_INSETS = new Insets();
    public static final Expression DEFAULT_UNIT = new Expression();
    public static final Object ITEMS_VALIDATOR = null;
    public static final Object LIST_VALIDATOR = null;
    public static final Object UNIT_VALIDATOR = null;
}
