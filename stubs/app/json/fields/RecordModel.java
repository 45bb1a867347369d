// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class RecordModel {

    public static final EntityCompanion<RecordModel> factory = new EntityCompanion<>();
}
