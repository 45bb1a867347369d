// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ObjectSpec {

    public static final EntityCompanion<ObjectSpec> Companion = new EntityCompanion<>();
}
