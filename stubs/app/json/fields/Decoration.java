// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Decoration {

    public static final EntityCompanion<Decoration> Companion = new EntityCompanion<>();
}
