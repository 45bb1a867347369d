// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Insets {

    public static final EntityCompanion<Insets> Companion = new EntityCompanion<>();
}
