/*
 * Reads one named field out of a JSONObject and turns it into a string, spec object, list or
 * expression, with the shape chosen by the integer kind fixed at construction. Callers use an
 * instance as a three-argument function. invoke takes the key, payload and environment, switches
 * on kind, and then either calls JsonReader directly or hands off to one of four helpers that
 * switch on kind again. Each helper's else branch serves exactly one kind routed there by invoke,
 * so adding a kind means updating both invoke and the helper. The environment supplies the logger
 * for every JsonReader call and is also forwarded to object and list creators.
 */
package app.json.fields

import converters.ValueType
import environment.ParseEnvironment
import expressions.Expression
import org.json.JSONObject
import kotlin.jvm.internal.Lambda
import parsing.ExtractMode
import parsing.JsonReader

// One reader per JSON field; `kind` selects which field is read and how.
class JsonFieldReader(@JvmField val kind: Int) :
    Lambda<Any?>(3),
    Function3<String, JSONObject, ParseEnvironment, Any?> {

    /**
     * Kinds 0, 9 and 12 go through readOptionalValue. Any other kind, which from invoke is only
     * 24, goes through readValue with FieldRules.LEVEL_VALIDATOR and the logger instead.
     */
    fun readString(key: String, payload: JSONObject, env: ParseEnvironment): String? {
        return when (kind) {
            0 -> {
                env.logger()
                // Kind 0 differs from kinds 9 and 12 only in validating with
                // BasicFieldRules.STRING_VALIDATOR rather than the default validator.
                JsonReader.readOptionalValue(payload, key, JsonReader.DEFAULT_CONVERTER, BasicFieldRules.STRING_VALIDATOR) as String?
            }
            9 -> JsonReader.readOptionalValue(payload, key, JsonReader.DEFAULT_CONVERTER, JsonReader.DEFAULT_VALIDATOR) as String?
            12 -> JsonReader.readOptionalValue(payload, key, JsonReader.DEFAULT_CONVERTER, JsonReader.DEFAULT_VALIDATOR) as String?
            else -> JsonReader.readValue(payload, key, JsonReader.DEFAULT_CONVERTER, FieldRules.LEVEL_VALIDATOR, env.logger()) as String?
        }
    }

    /**
     * The result is non-null whenever the default constants are. If readObject yields null, kind 3
     * falls back to BOOL_DEFAULT, and every other kind (only 4 from invoke) falls back to
     * DOUBLE_DEFAULT.
     */
    fun readAdapter(key: String, payload: JSONObject, env: ParseEnvironment): AdapterSpec? {
        return when (kind) {
            3 -> JsonReader.readObject(payload, key, AdapterSpec.Companion.getCreator(), env.logger(), env) as AdapterSpec? ?: AdapterDefaults.BOOL_DEFAULT
            else -> JsonReader.readObject(payload, key, AdapterSpec.Companion.getCreator(), env.logger(), env) as AdapterSpec? ?: AdapterDefaults.DOUBLE_DEFAULT
        }
    }

    /**
     * Each list kind pairs an item creator with a list validator. ListItem's creator serves kinds
     * 21 and 25 and the else branch (27 from invoke), and those three differ only in their
     * validator.
     */
    fun readList(key: String, payload: JSONObject, env: ParseEnvironment): List<*>? {
        return when (kind) {
            19 -> JsonReader.readList(payload, key, ConfigItem.Companion.getCreator(), FieldRules.CONFIG_LIST_VALIDATOR, env.logger(), env)
            21 -> JsonReader.readList(payload, key, ListItem.Companion.getCreator(), FieldRules.NAME_LIST_VALIDATOR, env.logger(), env)
            23 -> JsonReader.readList(payload, key, PathItem.Companion.getCreator(), FieldRules.PATH_LIST_VALIDATOR, env.logger(), env)
            25 -> JsonReader.readList(payload, key, ListItem.Companion.getCreator(), FieldRules.SCORE_LIST_VALIDATOR, env.logger(), env)
            26 -> JsonReader.readList(payload, key, RangeItem.Companion.getCreator(), FieldRules.RANGE_LIST_VALIDATOR, env.logger(), env)
            else -> JsonReader.readList(payload, key, ListItem.Companion.getCreator(), FieldRules.OPTION_LIST_VALIDATOR, env.logger(), env)
        }
    }

    /**
     * Kinds 17 and 18 pass their default to JsonReader and also apply it with ?:, so for them the
     * result is non-null even if the reader returns null. For example, kind 18 with a null read
     * yields FieldRules.FLAG_DEFAULT. Every other kind may return null.
     */
    fun readConfig(key: String, payload: JSONObject, env: ParseEnvironment): Expression<*>? {
        val stringType: ValueType = ValueType.STRING
        val booleanType: ValueType = ValueType.BOOLEAN

        return when (kind) {
            2 -> JsonReader.readExpression(payload, key, LongUnit.Companion.getConverter(), env.logger(), BasicFieldRules.LONG_TYPE)
            5 -> JsonReader.readOptionalExpression(payload, key, stringType, env.logger(), ExtractMode.STRING)
            6 -> JsonReader.readOptionalExpression(payload, key, booleanType, env.logger(), ExtractMode.BOOLEAN)
            // Kind 7 supplies no value type or converter, only the logger and ExtractMode.TEXT.
            7 -> JsonReader.readPlainExpression(payload, key, env.logger(), ExtractMode.TEXT)
            10 -> JsonReader.readExpression(payload, key, ValueType.COLOR, env.logger(), ExtractMode.COLOR)
            // Kinds 11 and 13 and the else branch (22 from invoke) all read boolean expressions
            // and differ only in their validator. The else branch uses the optional validated
            // variant.
            11 -> JsonReader.readValidatedExpression(payload, key, booleanType, FieldValidators.URL_VALIDATOR, env.logger(), ExtractMode.BOOLEAN)
            13 -> JsonReader.readValidatedExpression(payload, key, booleanType, FieldValidators.DATE_VALIDATOR, env.logger(), ExtractMode.BOOLEAN)
            // Kinds 15 and 16 convert through a unit converter and take their type from FieldRules
            // rather than ExtractMode.
            15 -> JsonReader.readOptionalExpression(payload, key, SizeUnit.Companion.getConverter(), env.logger(), FieldRules.SIZE_TYPE)
            16 -> JsonReader.readOptionalExpression(payload, key, RatioUnit.Companion.getConverter(), env.logger(), FieldRules.RATIO_TYPE)
            17 -> JsonReader.readValidatedExpressionOrDefault(payload, key, stringType, FieldRules.TIMEOUT_VALIDATOR, env.logger(), FieldRules.TIMEOUT_DEFAULT, ExtractMode.STRING)
                ?: FieldRules.TIMEOUT_DEFAULT
            18 -> JsonReader.readExpressionOrDefault(payload, key, ValueType.NUMBER, env.logger(), FieldRules.FLAG_DEFAULT, ExtractMode.NUMBER)
                ?: FieldRules.FLAG_DEFAULT
            else -> JsonReader.readOptionalValidatedExpression(payload, key, booleanType, FieldRules.TOKEN_VALIDATOR, env.logger(), ExtractMode.BOOLEAN)
        }
    }

    /**
     * Shared instances: a reader holds nothing but kind, so one instance per kind can serve every
     * caller. Constant names do not always match what the code reads. LIST_FIELD is kind 5, which
     * readConfig reads as an optional string expression, and ARRAY_FIELD is kind 10, which reads a
     * color expression.
     */
    companion object {
        @JvmField
        val STRING_FIELD = JsonFieldReader(0)

        @JvmField
        val INT_FIELD = JsonFieldReader(1)

        @JvmField
        val LONG_FIELD = JsonFieldReader(2)

        @JvmField
        val BOOL_FIELD = JsonFieldReader(3)

        @JvmField
        val DOUBLE_FIELD = JsonFieldReader(4)

        @JvmField
        val LIST_FIELD = JsonFieldReader(5)

        @JvmField
        val MAP_FIELD = JsonFieldReader(6)

        @JvmField
        val ENUM_FIELD = JsonFieldReader(7)

        @JvmField
        val OBJECT_FIELD = JsonFieldReader(8)

        @JvmField
        val ARRAY_FIELD = JsonFieldReader(10)

        @JvmField
        val URL_FIELD = JsonFieldReader(11)

        @JvmField
        val DATE_FIELD = JsonFieldReader(13)

        @JvmField
        val COLOR_FIELD = JsonFieldReader(14)

        @JvmField
        val SIZE_FIELD = JsonFieldReader(15)

        @JvmField
        val RATIO_FIELD = JsonFieldReader(16)

        @JvmField
        val TIMEOUT_FIELD = JsonFieldReader(17)

        @JvmField
        val FLAG_FIELD = JsonFieldReader(18)

        @JvmField
        val CONFIG_FIELD = JsonFieldReader(19)

        @JvmField
        val LABEL_FIELD = JsonFieldReader(20)

        @JvmField
        val NAME_FIELD = JsonFieldReader(21)

        @JvmField
        val TOKEN_FIELD = JsonFieldReader(22)

        @JvmField
        val PATH_FIELD = JsonFieldReader(23)

        @JvmField
        val LEVEL_FIELD = JsonFieldReader(24)

        @JvmField
        val SCORE_FIELD = JsonFieldReader(25)

        @JvmField
        val RANGE_FIELD = JsonFieldReader(26)

        @JvmField
        val OPTION_FIELD = JsonFieldReader(27)

        @JvmField
        val EXTRA_FIELD = JsonFieldReader(28)

        @JvmField
        val META_FIELD = JsonFieldReader(29)
    }

    /**
     * p1 is the key, p2 the payload and p3 the environment. JsonReader.readObject takes the
     * payload before the key, so the direct calls swap them. Kinds 1, 8 and 28 return null when
     * readObject does, while 14, 20 and the else branch substitute defaults. Any kind outside the
     * listed values, such as 30 or -1, lands in the else branch and reads a NumericSpec.
     */
    override fun invoke(p1: String, p2: JSONObject, p3: ParseEnvironment): Any? {
        return when (kind) {
            0 -> readString(p1, p2, p3)
            1 -> JsonReader.readObject(p2, p1, IntSpec.Companion.getCreator(), p3.logger(), p3) as IntSpec?
            2 -> readConfig(p1, p2, p3)
            3 -> readAdapter(p1, p2, p3)
            4 -> readAdapter(p1, p2, p3)
            5 -> readConfig(p1, p2, p3)
            6 -> readConfig(p1, p2, p3)
            7 -> readConfig(p1, p2, p3)
            8 -> JsonReader.readObject(p2, p1, ObjectSpec.Companion.getCreator(), p3.logger(), p3) as ObjectSpec?
            9 -> readString(p1, p2, p3)
            10 -> readConfig(p1, p2, p3)
            11 -> readConfig(p1, p2, p3)
            12 -> readString(p1, p2, p3)
            13 -> readConfig(p1, p2, p3)
            // A missing or unreadable ColorSpec becomes FieldRules.COLOR_DEFAULT, so kind 14
            // returns non-null as long as that constant is.
            14 -> JsonReader.readObject(p2, p1, ColorSpec.Companion.getCreator(), p3.logger(), p3) as ColorSpec? ?: FieldRules.COLOR_DEFAULT
            15 -> readConfig(p1, p2, p3)
            16 -> readConfig(p1, p2, p3)
            17 -> readConfig(p1, p2, p3)
            18 -> readConfig(p1, p2, p3)
            19 -> readList(p1, p2, p3)
            20 -> JsonReader.readObject(p2, p1, LabelSpec.Companion.getCreator(), p3.logger(), p3) as LabelSpec? ?: FieldRules.LABEL_DEFAULT
            21 -> readList(p1, p2, p3)
            22 -> readConfig(p1, p2, p3)
            23 -> readList(p1, p2, p3)
            24 -> readString(p1, p2, p3)
            25 -> readList(p1, p2, p3)
            26 -> readList(p1, p2, p3)
            27 -> readList(p1, p2, p3)
            28 -> JsonReader.readObject(p2, p1, RangeSpec.Companion.getCreator(), p3.logger(), p3) as RangeSpec?
            else -> JsonReader.readObject(p2, p1, NumericSpec.Companion.getCreator(), p3.logger(), p3) as NumericSpec? ?: FieldRules.META_DEFAULT
        }
    }
}
