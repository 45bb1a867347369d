// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class TailItem {

    public static final EntityCompanion<TailItem> Companion = new EntityCompanion<>();
}
