// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

public class Payload {

    public static final EntityCompanion<Payload> Companion = new EntityCompanion<>();
}
