// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class SideBlock {

    public static final EntityCompanion<SideBlock> Companion = new EntityCompanion<>();
}
