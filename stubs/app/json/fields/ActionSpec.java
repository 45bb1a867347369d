// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ActionSpec {

    public static final EntityCompanion<ActionSpec> Companion = new EntityCompanion<>();
}
