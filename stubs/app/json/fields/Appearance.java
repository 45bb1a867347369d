// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Appearance {

    public static final EntityCompanion<Appearance> Companion = new EntityCompanion<>();
}
