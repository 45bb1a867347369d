// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class RangeSpec {

    public static final EntityCompanion<RangeSpec> Companion = new EntityCompanion<>();
}
