// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class DetailBlock {

    public static final EntityCompanion<DetailBlock> Companion = new EntityCompanion<>();
}
