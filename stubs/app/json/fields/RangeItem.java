// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class RangeItem {

    public static final EntityCompanion<RangeItem> Companion = new EntityCompanion<>();
}
