// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class ConfigItem {

    public static final EntityCompanion<ConfigItem> Companion = new EntityCompanion<>();
}
