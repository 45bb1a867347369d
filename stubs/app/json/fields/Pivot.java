// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Pivot {

    public static final EntityCompanion<Pivot> Companion = new EntityCompanion<>();
}
