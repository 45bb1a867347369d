// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class LeadItem {

    public static final EntityCompanion<LeadItem> Companion = new EntityCompanion<>();
}
