// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class SpanModel {

    public static final EntityCompanion<SpanModel> factory = new EntityCompanion<>();
}
