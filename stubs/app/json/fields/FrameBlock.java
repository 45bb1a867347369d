// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class FrameBlock {

    public static final EntityCompanion<FrameBlock> Companion = new EntityCompanion<>();
}
