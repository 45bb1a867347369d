// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class ParserDefaults {

    public static final Object altStringValidator = null;
    public static final PartModel defaultPart = new PartModel();
    public static final RecordModel defaultRecord = new RecordModel();
    public static final Object defaultScaleMode = null;
    public static final Object entryListValidator = null;
    public static final Object nodeListValidator = null;
    public static final Object scaleModeTypeHelper = null;
    public static final Object stringListValidator = null;
    public static final Object stringValidator = null;
}
