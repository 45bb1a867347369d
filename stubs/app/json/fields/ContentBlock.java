// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ContentBlock {

    public static final EntityCompanion<ContentBlock> Companion = new EntityCompanion<>();
}
