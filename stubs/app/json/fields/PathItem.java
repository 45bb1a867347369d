// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class PathItem {

    public static final EntityCompanion<PathItem> Companion = new EntityCompanion<>();
}
