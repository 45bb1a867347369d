// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Frame {

    public static final EntityCompanion<Frame> Companion = new EntityCompanion<>();
}
