// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class ContentSpec {

    public static final FieldValue ENABLED_DEFAULT = new FieldValue();
    public static final Object ITEMS_VALIDATOR = null;
    public static final Object KEY_VALIDATOR = null;
    public static final Object TEXT_VALIDATOR = null;
}
