// Stand-in for the companion object of a JSON layout library enumeration: hands out its string converter (none here).
package app.json.fields;

public final class EnumCompanion {

    public Object converter() {
        return null;
    }

    public Object getConverter() {
        return null;
    }

    public Object stringConverter() {
        return null;
    }
}
