// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class EntryItem {

    public static final EntityCompanion<EntryItem> Companion = new EntityCompanion<>();
}
