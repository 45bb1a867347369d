// Stand-in for an enumeration of the JSON layout library: only the members this project reads.
package app.json.fields;

public enum Position {
    LEFT, TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT, BOTTOM, BOTTOM_LEFT
}
