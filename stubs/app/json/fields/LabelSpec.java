// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class LabelSpec {

    public static final EntityCompanion<LabelSpec> Companion = new EntityCompanion<>();

    public static final Object CAPTION_VALIDATOR = null;
    public static final Object DESCRIPTION_VALIDATOR = null;
    public static final Object LABEL_VALIDATOR = null;
    public static final Object TITLE_VALIDATOR = null;
}
