// Stand-in for an enumeration of the JSON layout library: only the members this project reads.
package app.json.fields;

public enum ChangeTrigger {
    NONE, DATA_CHANGE, STATE_CHANGE, ANY_CHANGE
}
