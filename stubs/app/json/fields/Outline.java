// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Outline {

    public static final EntityCompanion<Outline> Companion = new EntityCompanion<>();
}
