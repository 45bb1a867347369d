// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class GradientCenter {

    public static final EntityCompanion<GradientCenter> Companion = new EntityCompanion<>();
}
