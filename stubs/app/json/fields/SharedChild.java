// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class SharedChild {

    public static final EntityCompanion<SharedChild> Companion = new EntityCompanion<>();
}
