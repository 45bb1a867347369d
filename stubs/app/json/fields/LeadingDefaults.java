// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

import values.FieldValue;

public final class LeadingDefaults {

    public static final FieldValue defaultValue = new FieldValue();
    public static final Object firstValueValidator = null;
    public static final Object secondValueValidator = null;
    public static final Object stringValidator = null;
}
