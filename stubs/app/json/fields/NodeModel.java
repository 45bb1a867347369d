// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class NodeModel {

    public static final EntityCompanion<NodeModel> factory = new EntityCompanion<>();
}
