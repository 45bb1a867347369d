// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class TailBlock {

    public static final EntityCompanion<TailBlock> Companion = new EntityCompanion<>();
}
