// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ColorSpec {

    public static final EntityCompanion<ColorSpec> Companion = new EntityCompanion<>();
}
