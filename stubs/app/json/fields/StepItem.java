// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class StepItem {

    public static final EntityCompanion<StepItem> Companion = new EntityCompanion<>();
}
