// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class BlockModel {

    public static final EntityCompanion<BlockModel> factory = new EntityCompanion<>();
}
