// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class AlignmentSpec {

    public static final Object ALIGNMENT_TYPE_HELPER = null;
    public static final FieldValue DEFAULT_ALIGNMENT = new FieldValue();
}
