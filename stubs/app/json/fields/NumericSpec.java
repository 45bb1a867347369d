// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class NumericSpec {

    public static final EntityCompanion<NumericSpec> Companion = new EntityCompanion<>();
}
