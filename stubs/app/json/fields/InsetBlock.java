// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class InsetBlock {

    public static final EntityCompanion<InsetBlock> Companion = new EntityCompanion<>();
}
