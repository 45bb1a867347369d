// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class GradientRadius {

    public static final EntityCompanion<GradientRadius> Companion = new EntityCompanion<>();
}
