// Stand-in for the JSON layout library's field readers: they read nothing and return null.
package jsonparser;

import java.util.List;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Lists come back null rather than empty, creator functions are never invoked, and the default
 * converter and validator fields are null, so nothing passed in is used.
 */
public final class JsonReader {

    public static final Object defaultConverter = null;
    public static final Object defaultValidator = null;

    public static <T> T read(JSONObject json, String key, Object converter, Object validator) {
        return null;
    }

    public static <T> T readObject(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object env) {
        return null;
    }

    public static <T> T readOptionalConvertedValue(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalConvertedWithDefault(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static List<Object> readOptionalList(JSONObject json, String key, Object validator, Object logger) {
        return null;
    }

    public static <T> T readOptionalObject(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object logger, Object env) {
        return null;
    }

    public static <T> List<T> readOptionalObjectList(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object validator, Object logger, Object env) {
        return null;
    }

    public static <T> T readOptionalValidatedValue(JSONObject json, String key, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalValidatedWithDefault(JSONObject json, String key, Object converter, Object validator, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalValue(JSONObject json, String key, Object converter, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static List<Object> readOptionalValueList(JSONObject json, String key, Object validator, Object logger, Object env, Object typeHelper) {
        return null;
    }
}
