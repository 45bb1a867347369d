// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Link {

    public static final EntityCompanion<Link> Companion = new EntityCompanion<>();
}
