// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Tag {

    public static final EntityCompanion<Tag> Companion = new EntityCompanion<>();
}
