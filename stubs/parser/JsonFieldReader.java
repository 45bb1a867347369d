// Stand-in for the JSON layout library's field readers: they read nothing and return null.
package parser;

import java.util.List;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Every constant here is null and every reader returns null whatever the JSON holds, unlike the
 * library, whose constants are working converters and validators. The library also parses fields
 * that are present and throws a parsing exception when a required field is missing or invalid. The
 * defaultValue argument of readExpressionWithDefault is ignored here, so an absent field gives
 * null rather than the default.
 */
public final class JsonFieldReader {

    public static final Object ALWAYS_VALID = null;
    public static final Object DEFAULT_CONVERTER = null;
    public static final Object DEFAULT_VALIDATOR = null;
    public static final Object STRING_VALIDATOR = null;

    public static <T> T read(JSONObject json, String key, Object converter, Object validator) {
        return null;
    }

    public static <T> T readExpression(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readExpressionList(JSONObject json, String key, Object validator, Object logger, Object env, Object typeHelper) {
        return null;
    }

    public static <T> T readExpressionWithDefault(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object validator) {
        return null;
    }

    public static List<Object> readList(JSONObject json, String key, Object validator, Object logger) {
        return null;
    }

    public static <T> T readObject(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object env) {
        return null;
    }

    public static <T> List<T> readObjectList(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object validator, Object logger, Object env) {
        return null;
    }

    public static <T> T readOptional(JSONObject json, String key, Object converter, Object validator, Object logger) {
        return null;
    }

    public static <T> T readOptionalExpression(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalExpression(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object typeHelper) {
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

    public static <T> T readValidatedExpression(JSONObject json, String key, Object converter, Object validator, Object logger, Object typeHelper) {
        return null;
    }
}
