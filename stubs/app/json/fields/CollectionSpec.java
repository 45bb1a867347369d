// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class CollectionSpec {

    public static final Object ACTIONS_VALIDATOR = null;
    public static final Object ENTRIES_VALIDATOR = null;
    public static final Object EXTRA_ENTRIES_VALIDATOR = null;
    public static final StyleObject STYLE_DEFAULT = new StyleObject();
}
