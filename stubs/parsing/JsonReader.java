// Stand-in for the JSON layout library's field readers: they read nothing and return null.
package parsing;

import java.util.List;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Both constants are null and every reader returns null, unlike the library, which parses present
 * fields and throws a parsing exception for a missing or invalid required field. Any defaultValue
 * argument is ignored here, so an absent field gives null rather than the default.
 */
public final class JsonReader {

    public static final Object DEFAULT_CONVERTER = null;
    public static final Object DEFAULT_VALIDATOR = null;

    public static <T> T readExpression(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readExpressionOrDefault(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> List<T> readList(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object validator, Object logger, Object env) {
        return null;
    }

    public static <T> T readObject(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object logger, Object env) {
        return null;
    }

    public static <T> T readOptionalExpression(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalValidatedExpression(JSONObject json, String key, Object converter, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalValue(JSONObject json, String key, Object converter, Object validator) {
        return null;
    }

    public static <T> T readPlainExpression(JSONObject json, String key, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readValidatedExpression(JSONObject json, String key, Object converter, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readValidatedExpressionOrDefault(JSONObject json, String key, Object converter, Object validator, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> T readValue(JSONObject json, String key, Object converter, Object validator, Object logger) {
        return null;
    }
}
