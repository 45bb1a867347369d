// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import app.value.FieldValue;

public final class DefaultRefs {

    public static final Object BORDER_FIELD_VALIDATOR = null;
    public static final FieldValue FILTER_FIELD_DEFAULT = new FieldValue();
    public static final Object FILTER_FIELD_VALIDATOR = null;
    public static final FieldValue TRANSFORM_FIELD_DEFAULT = new FieldValue();
    public static final Object TRANSFORM_FIELD_VALIDATOR = null;
}
