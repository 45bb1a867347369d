// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ElementModel {

    public static final EntityCompanion<ElementModel> factory = new EntityCompanion<>();
}
