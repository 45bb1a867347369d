// Stand-in for the JSON layout library's field readers: they read nothing and return null.
package app.json.reader;

import java.util.List;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class JsonFieldReader {

    public static final Object DEFAULT_CONVERTER = null;
    public static final Object DEFAULT_VALIDATOR = null;

    public static <T> T read(JSONObject json, String key, Object converter, Object validator, Object logger) {
        return null;
    }

    public static <T> T readConvertedValue(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readConvertedValueWithDefault(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> List<T> readList(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object validator, Object logger, Object env) {
        return null;
    }

    public static <T> T readOptional(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object logger, Object env) {
        return null;
    }

    public static <T> List<T> readOptionalList(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object validator, Object logger, Object env) {
        return null;
    }

    public static List<Object> readOptionalRawList(JSONObject json, String key, Object validator, Object logger) {
        return null;
    }

    public static <T> T readValidatedValue(JSONObject json, String key, Object converter, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readValidatedValueWithDefault(JSONObject json, String key, Object converter, Object validator, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> T readValue(JSONObject json, String key, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readWithoutLogger(JSONObject json, String key, Object converter, Object validator) {
        return null;
    }
}
