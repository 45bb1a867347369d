// Stand-in for constants of the JSON layout library (defaults, validators, type helpers): only the ones this project reads.
package app.json.fields;

public final class DisplayModeTypes {

    public static final Object TYPE_HELPER = null;
}
