/*
 * Reads one named field from a JSONObject, with the integer kind choosing the reader and the
 * creator, validator, converter and fallback it passes to JsonFieldReader. The three-argument d
 * entry point casts its untyped arguments to a key String, a JSONObject and a ParseEnvironment. It
 * then either reads an object field inline or hands off to readString, readTransition, readList,
 * readDimension or readAction, and each of those switches on kind again to pick its branch. Some
 * kinds replace a null result with a default; the rest return null as is.
 */
package app.json.fields

import app.runner.ParseEnvironment
import converters.ValueConverter
import expression.ParseScope
import jf.q_2
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parsing.ExtractMode
import parsing.JsonFieldReader

/** Reads one typed field from a JSON object; [kind] selects the field and its defaults. */
class EntityParser(@JvmField val kind: Int) : Lambda<Any?>(3), q_2<Any?,Any?,Any?,Any?> {
    /**
     * Every branch casts key, json and env unchecked, so arguments other than a String, a
     * JSONObject and a ParseEnvironment throw ClassCastException before anything is read. The
     * helper a kind is routed to must have a branch for that same kind, because it re-reads kind;
     * for example, kind 3 goes to readDimension, which then runs its kind-3 int branch.
     */
    override fun d(key: Any?, json: Any?, env: Any?): Any? {
        // Kind 29 (FIELD_INT_VALUE) and any other kind not matched here fall to the final else and
        // reach readDimension, whose own else reads an int expression.
        when (kind) {
            0 -> return readTransition(key as String, json as JSONObject, env as ParseEnvironment)
            1 -> return readList(key as String, json as JSONObject, env as ParseEnvironment)
            2 -> return readTransition(key as String, json as JSONObject, env as ParseEnvironment)
            3 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            4 -> return readList(key as String, json as JSONObject, env as ParseEnvironment)
            5 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            6 -> return readList(key as String, json as JSONObject, env as ParseEnvironment)
            7 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                // The Size creator, logger and env go to readOptionalObject, and a null result
                // becomes DefaultValues.SIZE_DEFAULT, so kind 7 never returns null.
                val size = JsonFieldReader.readOptionalObject(json, key, Size.CREATOR, env.logger, env) as Size?
                return size ?: DefaultValues.SIZE_DEFAULT
            }
            8 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                // Kind 8 has no fallback, so a null from the reader reaches the caller unchanged.
                return JsonFieldReader.readOptionalObject(json, key, Aspect.CREATOR, env.logger, env) as Aspect?
            }
            9 -> return readAction(key as String, json as JSONObject, env as ParseEnvironment)
            10 -> return readAction(key as String, json as JSONObject, env as ParseEnvironment)
            11 -> return readList(key as String, json as JSONObject, env as ParseEnvironment)
            12 -> return readString(key as String, json as JSONObject, env as ParseEnvironment)
            13 -> return readString(key as String, json as JSONObject, env as ParseEnvironment)
            14 -> return readList(key as String, json as JSONObject, env as ParseEnvironment)
            15 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                // Kind 15 has no fallback either, so a missing VisibilityAction comes back as
                // null.
                return JsonFieldReader.readOptionalObject(json, key, VisibilityAction.CREATOR, env.logger, env) as VisibilityAction?
            }
            16 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            17 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                // A null Border is replaced with DefaultValues.BORDER_DEFAULT, so this branch
                // always yields a Border.
                val border = JsonFieldReader.readOptionalObject(json, key, Border.CREATOR, env.logger, env) as Border?
                return border ?: DefaultValues.BORDER_DEFAULT
            }
            18 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            19 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            20 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                // This default comes from FieldDefaults, not DefaultValues as in kinds 7 and 17,
                // so a changed default must be edited in that holder.
                val requestLine = JsonFieldReader.readOptionalObject(json, key, RequestLine.CREATOR, env.logger, env) as RequestLine?
                return requestLine ?: FieldDefaults.REQUEST_LINE_DEFAULT
            }
            21 -> return readList(key as String, json as JSONObject, env as ParseEnvironment)
            22 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                val shadow = JsonFieldReader.readOptionalObject(json, key, Shadow.CREATOR, env.logger, env) as Shadow?
                return shadow ?: FieldDefaults.SHADOW_DEFAULT
            }
            23 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                // Kind 23 reads a single Extension and, unlike the list kinds 4 and 21, returns
                // null when the reader does.
                return JsonFieldReader.readOptionalObject(json, key, Extension.CREATOR, env.logger, env) as Extension?
            }
            24 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            25 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            26 -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
            27 -> return readList(key as String, json as JSONObject, env as ParseEnvironment)
            28 -> {
                val key = key as String
                val json = json as JSONObject
                val env = env as ParseEnvironment
                // A null Focus becomes FieldDefaults.FOCUS_DEFAULT.
                val focus = JsonFieldReader.readOptionalObject(json, key, Focus.CREATOR, env.logger, env) as Focus?
                return focus ?: FieldDefaults.FOCUS_DEFAULT
            }
            else -> return readDimension(key as String, json as JSONObject, env as ParseEnvironment)
        }
    }

    /**
     * Both branches pass JsonFieldReader.IDENTITY as the converter, so the value is read as is and
     * differs only in validation: kind 12 accepts anything through ALWAYS_VALID, while kind 13
     * (STRING) goes through DefaultValues.STRING_VALIDATOR. The result is cast to a non-null
     * String, so a null from readValue throws instead of being returned.
     */
    fun readString(key: String, json: JSONObject, env: ParseEnvironment): String {
        when (kind) {
            12 -> {
                return JsonFieldReader.readValue(json, key, JsonFieldReader.IDENTITY, JsonFieldReader.ALWAYS_VALID) as String
            }
            else -> {
                env.logger
                val validator = DefaultValues.STRING_VALIDATOR
                return JsonFieldReader.readValue(json, key, JsonFieldReader.IDENTITY, validator) as String
            }
        }
    }

    /**
     * Kinds 0 and 2 parse the same Transition shape with the same creator and differ only in
     * fallback: kind 0 gets TRANSITION_DEFAULT and kind 2 gets ALTERNATE_TRANSITION_DEFAULT. The
     * return type is therefore non-null.
     */
    fun readTransition(key: String, json: JSONObject, env: ParseEnvironment): Transition {
        when (kind) {
            0 -> {
                val transition = JsonFieldReader.readOptionalObject(json, key, Transition.CREATOR, env.logger, env) as Transition?
                return transition ?: DefaultValues.TRANSITION_DEFAULT
            }
            else -> {
                val transition = JsonFieldReader.readOptionalObject(json, key, Transition.CREATOR, env.logger, env) as Transition?
                return transition ?: DefaultValues.ALTERNATE_TRANSITION_DEFAULT
            }
        }
    }

    /**
     * Kind 1 alone calls JsonFieldReader.readList; the other kinds use the optional readers. Kind
     * 11 reads plain values through readOptionalValueList with no creator and no env. Kinds 4 and
     * 21 both read Extension lists but take their validators from different holders (DefaultValues
     * and FieldDefaults).
     */
    fun readList(key: String, json: JSONObject, env: ParseEnvironment): List<*>? {
        when (kind) {
            1 -> {
                val logger = env.logger
                val validator = DefaultValues.LIST_ENTRY_VALIDATOR
                return JsonFieldReader.readList(json, key, ListEntry.CREATOR, validator, logger, env)
            }
            4 -> {
                val logger = env.logger
                val validator = DefaultValues.EXTENSION_LIST_VALIDATOR
                return JsonFieldReader.readOptionalList(json, key, Extension.CREATOR, validator, logger, env)
            }
            6 -> {
                val logger = env.logger
                val validator = DefaultValues.TOOLTIP_LIST_VALIDATOR
                return JsonFieldReader.readOptionalList(json, key, Tooltip.CREATOR, validator, logger, env)
            }
            11 -> {
                val logger = env.logger
                val validator = DefaultValues.VALUE_LIST_VALIDATOR
                return JsonFieldReader.readOptionalValueList(json, key, validator, logger)
            }
            14 -> {
                val logger = env.logger
                val validator = DefaultValues.VISIBILITY_ACTION_LIST_VALIDATOR
                return JsonFieldReader.readOptionalList(json, key, VisibilityAction.CREATOR, validator, logger, env)
            }
            21 -> {
                val logger = env.logger
                val validator = FieldDefaults.EXTENSION_LIST_VALIDATOR
                return JsonFieldReader.readOptionalList(json, key, Extension.CREATOR, validator, logger, env)
            }
            else -> {
                val logger = env.logger
                val validator = FieldDefaults.BACKGROUND_LIST_VALIDATOR
                // Kind 27 (BACKGROUNDS) arrives here and reads Background objects; any other kind
                // routed to readList would do the same.
                return JsonFieldReader.readOptionalList(json, key, Background.CREATOR, validator, logger, env)
            }
        }
    }

    /**
     * Reads expression-valued fields of several types, all returned as ParseScope. The int
     * converter and logger are fetched before the switch for every kind, but only kind 3 and the
     * else branch use the converter. Kinds 5, 16 and 26 pass their fallback into the reader and
     * also apply it through the elvis, so they never return null; the others can.
     */
    fun readDimension(key: String, json: JSONObject, env: ParseEnvironment): ParseScope? {
        val intConverter = ValueConverter.TO_INT
        val logger = env.logger
        when (kind) {
            3 -> {
                val validator = DefaultValues.INT_VALIDATOR
                val type = ExtractMode.INT
                // Kind 3 (INT_VALUE) and the else branch read the same int expression and differ
                // only in where their validator comes from.
                return JsonFieldReader.readExpression(json, key, intConverter, validator, logger, type)
            }
            5 -> {
                val booleanConverter = ValueConverter.TO_BOOLEAN
                val type = ExtractMode.BOOLEAN
                val fallback = DefaultValues.FLAG_DEFAULT
                // The fallback goes in as an argument and is used again below, so kind 5 returns
                // DefaultValues.FLAG_DEFAULT even if the reader yields null.
                val flag = JsonFieldReader.readExpressionWithFallback(json, key, booleanConverter, logger, fallback, type)
                return flag ?: fallback
            }
            16 -> {
                val fromString = Visibility.FROM_STRING
                val fallback = DefaultValues.VISIBILITY_DEFAULT
                val type = DefaultValues.VISIBILITY_TYPE
                // Visibility.FROM_STRING is the converter here, with a type constant from
                // DefaultValues instead of ExtractMode.
                val visibility = JsonFieldReader.readExpressionWithFallback(json, key, fromString, logger, fallback, type)
                return visibility ?: fallback
            }
            18 -> {
                val type = ExtractMode.STRING
                // Kinds 18 and 19 both read string expressions with no converter or validator;
                // kind 18 uses the optional reader and kind 19 the plain one.
                return JsonFieldReader.readOptionalStringExpression(json, key, logger, type)
            }
            19 -> {
                val type = ExtractMode.STRING
                return JsonFieldReader.readStringExpression(json, key, logger, type)
            }
            24 -> {
                val type = FieldDefaults.HORIZONTAL_ALIGNMENT_TYPE
                // The alignment kinds 24 and 25 convert with their enum's FROM_STRING and have no
                // fallback, so an absent value stays null.
                return JsonFieldReader.readOptionalExpression(json, key, HorizontalAlignment.FROM_STRING, logger, type)
            }
            25 -> {
                val type = FieldDefaults.VERTICAL_ALIGNMENT_TYPE
                return JsonFieldReader.readOptionalExpression(json, key, VerticalAlignment.FROM_STRING, logger, type)
            }
            26 -> {
                val doubleConverter = ValueConverter.TO_DOUBLE
                val type = ExtractMode.DOUBLE
                val validator = FieldDefaults.NUMBER_VALIDATOR
                val fallback = FieldDefaults.NUMBER_DEFAULT
                // Kind 26 is the only one that passes both a validator and a fallback, using the
                // validated reader with TO_DOUBLE.
                val number = JsonFieldReader.readValidatedExpressionWithFallback(json, key, doubleConverter, validator, logger, fallback, type)
                return number ?: fallback
            }
            else -> {
                val validator = FieldDefaults.INT_VALIDATOR
                // Reached by kind 29 (FIELD_INT_VALUE); this reads an int like kind 3 but with
                // FieldDefaults.INT_VALIDATOR.
                return JsonFieldReader.readExpression(json, key, intConverter, validator, logger, ExtractMode.INT)
            }
        }
    }

    /**
     * Kinds 9 and 10 run the same readOptionalObject call with Action.CREATOR and no fallback, so
     * ACTION and SECOND_ACTION differ only by the key their caller passes.
     */
    fun readAction(key: String, json: JSONObject, env: ParseEnvironment): Action? {
        when (kind) {
            9 -> {
                return JsonFieldReader.readOptionalObject(json, key, Action.CREATOR, env.logger, env) as Action?
            }
            else -> {
                return JsonFieldReader.readOptionalObject(json, key, Action.CREATOR, env.logger, env) as Action?
            }
        }
    }

    /**
     * Each constant fixes one kind, so callers pick a field reader by choosing a constant; for
     * example, SIZE is kind 7 and yields SIZE_DEFAULT when nothing is read.
     */
    companion object {
        @JvmField val TRANSITION = EntityParser(0)
        @JvmField val LIST_ENTRIES = EntityParser(1)
        @JvmField val ALTERNATE_TRANSITION = EntityParser(2)
        @JvmField val INT_VALUE = EntityParser(3)
        @JvmField val EXTENSIONS = EntityParser(4)
        @JvmField val FLAG = EntityParser(5)
        @JvmField val TOOLTIPS = EntityParser(6)
        @JvmField val SIZE = EntityParser(7)
        @JvmField val ASPECT = EntityParser(8)
        @JvmField val ACTION = EntityParser(9)
        @JvmField val SECOND_ACTION = EntityParser(10)
        @JvmField val VALUE_LIST = EntityParser(11)
        @JvmField val STRING = EntityParser(13)
        @JvmField val VISIBILITY_ACTIONS = EntityParser(14)
        @JvmField val VISIBILITY_ACTION = EntityParser(15)
        @JvmField val VISIBILITY = EntityParser(16)
        @JvmField val BORDER = EntityParser(17)
        @JvmField val OPTIONAL_STRING_EXPRESSION = EntityParser(18)
        @JvmField val STRING_EXPRESSION = EntityParser(19)
        @JvmField val REQUEST_LINE = EntityParser(20)
        @JvmField val FIELD_EXTENSIONS = EntityParser(21)
        @JvmField val SHADOW = EntityParser(22)
        @JvmField val EXTENSION = EntityParser(23)
        @JvmField val HORIZONTAL_ALIGNMENT = EntityParser(24)
        @JvmField val VERTICAL_ALIGNMENT = EntityParser(25)
        @JvmField val NUMBER = EntityParser(26)
        @JvmField val BACKGROUNDS = EntityParser(27)
        @JvmField val FOCUS = EntityParser(28)
        @JvmField val FIELD_INT_VALUE = EntityParser(29)
    }
}
