// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import expressions.Expression;

public final class ArrangeDefaults {

    public static final Object ALIGNMENT_VALIDATOR = null;
    public static final Expression DEFAULT_ALIGNMENT = new Expression();
}
