// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class OptionalBlock {

    public static final EntityCompanion<OptionalBlock> Companion = new EntityCompanion<>();
}
