// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ListItem {

    public static final EntityCompanion<ListItem> Companion = new EntityCompanion<>();
}
