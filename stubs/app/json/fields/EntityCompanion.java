// Stand-in for the companion object of a JSON layout library entity: hands out its JSON creator (none here).
package app.json.fields;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class EntityCompanion<T> {

    public Function2<Object, JSONObject, T> creator() {
        return null;
    }

    public Function2<Object, JSONObject, T> getCreator() {
        return null;
    }
}
