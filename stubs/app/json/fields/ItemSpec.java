// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ItemSpec {

    public static final EntityCompanion<ItemSpec> Companion = new EntityCompanion<>();
}
