// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class DimensionSpec {

    public static final FieldValue HEIGHT_DEFAULT = new FieldValue();
    public static final Object HEIGHT_VALIDATOR = null;
    public static final FieldValue MODE_DEFAULT = new FieldValue();
    public static final Object MODE_TYPE_HELPER = null;
    public static final FieldValue RATIO_DEFAULT = new FieldValue();
    public static final Object RATIO_VALIDATOR = null;
    public static final FieldValue WIDTH_DEFAULT = new FieldValue();
    public static final Object WIDTH_VALIDATOR = null;
}
