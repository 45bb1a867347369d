// Stand-in for an enumeration of the JSON layout library: only the members this project reads.
package app.json.fields;

public enum PlacementKind {
    ;

    public static final EnumCompanion Companion = new EnumCompanion();
}
