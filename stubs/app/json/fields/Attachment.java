// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Attachment {

    public static final EntityCompanion<Attachment> Companion = new EntityCompanion<>();
}
