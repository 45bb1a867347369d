// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class IntSpec {

    public static final EntityCompanion<IntSpec> Companion = new EntityCompanion<>();
}
