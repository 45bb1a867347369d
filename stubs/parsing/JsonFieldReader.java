// Stand-in for the JSON layout library's field readers: they read nothing and return null.
package parsing;

import java.util.List;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Every constant here is null and every reader returns null whatever the JSON holds, unlike the
 * library, whose constants are working converters and validators, which parses fields that are
 * present, and which throws a parsing exception when a required field is missing or invalid.
 */
public final class JsonFieldReader {

    public static final Object ALWAYS_VALID = null;
    public static final Object IDENTITY = null;
    public static final Object IDENTITY_CONVERTER = null;
    public static final Object NO_CONVERSION = null;

    public static <T> T read(JSONObject json, String key, Object converter, Object validator) {
        return null;
    }

    /**
     * The defaultValue argument is ignored in this stub and in the other defaulted and fallback
     * readers below, so an absent field gives null here, where the library returns the default.
     */
    public static <T> T readDefaultedExpression(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> T readExpression(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readExpression(JSONObject json, String key, Object converter, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readExpressionWithFallback(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> List<T> readList(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object validator, Object logger, Object env) {
        return null;
    }

    public static Object readOptional(JSONObject json, String key, Object converter, Object validator, Object logger) {
        return null;
    }

    public static <T> T readOptionalExpression(JSONObject json, String key, Object converter, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalExpression(JSONObject json, String key, Object converter, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> List<T> readOptionalList(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object validator, Object logger, Object env) {
        return null;
    }

    public static <T> T readOptionalObject(JSONObject json, String key, Function2<Object, JSONObject, T> creator, Object logger, Object env) {
        return null;
    }

    public static <T> T readOptionalStringExpression(JSONObject json, String key, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalUnconvertedExpression(JSONObject json, String key, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalValidatedExpression(JSONObject json, String key, Object converter, Object validator, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> T readOptionalValue(JSONObject json, String key, Object converter, Object validator, Object logger) {
        return null;
    }

    public static List<Object> readOptionalValueList(JSONObject json, String key, Object validator, Object logger) {
        return null;
    }

    public static Object readRequired(JSONObject json, String key, Object converter, Object validator) {
        return null;
    }

    public static <T> T readStringExpression(JSONObject json, String key, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readUnconvertedExpression(JSONObject json, String key, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readValidatedDefaultedExpression(JSONObject json, String key, Object converter, Object validator, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> T readValidatedExpression(JSONObject json, String key, Object converter, Object validator, Object logger, Object typeHelper) {
        return null;
    }

    public static <T> T readValidatedExpressionWithFallback(JSONObject json, String key, Object converter, Object validator, Object logger, T defaultValue, Object typeHelper) {
        return null;
    }

    public static <T> T readValue(JSONObject json, String key, Object converter, Object validator) {
        return null;
    }
}
