// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class PartModel {

    public static final EntityCompanion<PartModel> factory = new EntityCompanion<>();
}
