// Stand-in for an entity of the JSON layout library: only the members this project reads.
package app.json.fields;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public class OffsetParser {

    public static Function2<Object, JSONObject, OffsetParser> creator() {
        return null;
    }
}
