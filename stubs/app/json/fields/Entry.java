// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Entry {

    public static final EntityCompanion<Entry> Companion = new EntityCompanion<>();
}
