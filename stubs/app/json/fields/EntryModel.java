// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class EntryModel {

    public static final EntityCompanion<EntryModel> factory = new EntityCompanion<>();
}
