// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ItemModel {

    public static final EntityCompanion<ItemModel> factory = new EntityCompanion<>();
}
