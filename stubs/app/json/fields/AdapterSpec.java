// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class AdapterSpec {

    public static final EntityCompanion<AdapterSpec> Companion = new EntityCompanion<>();
}
