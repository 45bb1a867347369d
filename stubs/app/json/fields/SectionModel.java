// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class SectionModel {

    public static final EntityCompanion<SectionModel> factory = new EntityCompanion<>();
}
