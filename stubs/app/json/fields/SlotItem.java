// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class SlotItem {

    public static final EntityCompanion<SlotItem> Companion = new EntityCompanion<>();
}
