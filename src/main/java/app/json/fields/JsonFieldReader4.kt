/*
 * Turns one named field of a JSON object into a typed value. The integer kind is fixed at
 * construction and picks the reader, validator, converter and fallback default. A caller invokes
 * an instance as a three-argument function of field name, source object and parse environment.
 * invoke routes the kind to one of the typed helpers, and each helper switches on the same kind
 * again to choose its exact call into JsonFieldReader. The companion holds one shared instance per
 * kind, and only the kind is stored, so no call carries state into the next.
 */
package app.json.fields

import converters.ValueType
import environment.ParseEnvironment
import expressions.FieldValue
import org.json.JSONObject
import parser.ExtractMode
import parser.JsonFieldReader
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** Reads one field from a JSON object; [kind] selects the parser, validator and default used. */
class JsonFieldReader4(val kind: Int) : Lambda<Any?>(3), Function3<String, JSONObject, ParseEnvironment, Any?> {
    /**
     * Routes by kind only. The public helpers never check that a kind belongs to them, so a kind
     * sent to the wrong helper falls into that helper's else branch. Any kind not listed here,
     * such as 29 or a negative number, ends in readTarget and, through its else branch, reads a
     * matcher.
     */
    override fun invoke(name: String, source: JSONObject, env: ParseEnvironment): Any? {
        return when (kind) {
            0 -> readString(name, source, env)
            1 -> readList(name, source, env)
            2 -> readTarget(name, source, env)
            3 -> readTarget(name, source, env)
            4 -> readList(name, source, env)
            5 -> readFormat(name, source, env)
            6 -> readTarget(name, source, env)
            7 -> readTarget(name, source, env)
            8 -> readFormat(name, source, env)
            9 -> readList(name, source, env)
            10 -> readTarget(name, source, env)
            11 -> readTarget(name, source, env)
            12 -> readList(name, source, env)
            13 -> readTarget(name, source, env)
            14 -> readTarget(name, source, env)
            15 -> readTarget(name, source, env)
            16 -> readTarget(name, source, env)
            // Effect, track and asset objects (kinds 17, 21 and 28) have no fallback here, so
            // whenever the reader yields null, null is what the caller gets.
            17 -> JsonFieldReader.readOptionalObject(source, name, EffectValue.CREATOR, env.logger, env)
            18 -> readTarget(name, source, env)
            19 -> readList(name, source, env)
            20 -> {
                // Kind 20 is the only object read directly in invoke that swaps a null result for
                // a default, so a layer field falls back to LAYER_DEFAULT instead of null.
                val rawValue = JsonFieldReader.readOptionalObject(source, name, LayerValue.CREATOR, env.logger, env)
                if (rawValue != null) {
                    rawValue
                } else {
                    FieldDefaults.LAYER_DEFAULT
                }
            }
            21 -> JsonFieldReader.readOptionalObject(source, name, TrackValue.CREATOR, env.logger, env)
            22 -> readSpec(name, source, env)
            23 -> readSpec(name, source, env)
            24 -> readList(name, source, env)
            25 -> readString(name, source, env)
            26 -> readTarget(name, source, env)
            27 -> readList(name, source, env)
            28 -> JsonFieldReader.readOptionalObject(source, name, Asset.CREATOR, env.logger, env)
            else -> readTarget(name, source, env)
        }
    }

    /**
     * Kind 0 goes through the optional reader with a string validator and the logger. Every other
     * kind reaching this method uses JsonFieldReader.read with the default converter and
     * validator, and no logger is passed.
     */
    fun readString(name: String, source: JSONObject, env: ParseEnvironment): String? {
        return when (kind) {
            0 -> {
                JsonFieldReader.readOptional(source, name, JsonFieldReader.DEFAULT_CONVERTER, FieldDefaults.STRING_VALIDATOR, env.logger)
            }
            else -> {
                JsonFieldReader.read(source, name, JsonFieldReader.DEFAULT_CONVERTER, JsonFieldReader.DEFAULT_VALIDATOR)
            }
        }
    }

    /**
     * Handles four groups. Integer expressions are checked by one of four validators (kinds 3, 6,
     * 7 and 10), and kind 18 reads a string expression. Kinds 13, 14, 15 and 26 parse text through
     * a FROM_STRING factory with a default and helper. Kinds 2, 11 and 16 read typed values with a
     * default. Where a default is given it is also substituted when the reader returns null, so
     * those branches return the default rather than null. The validated integer and string
     * branches have no such fallback.
     */
    fun readTarget(name: String, source: JSONObject, env: ParseEnvironment): FieldValue<*>? {
        return when (kind) {
            // Each integer kind has its own validator, so two integer fields can follow different
            // rules while sharing ValueType.INT and ExtractMode.INT.
            10 -> {
                JsonFieldReader.readValidatedExpression(source, name, ValueType.INT, FieldDefaults.FOURTH_INT_VALIDATOR, env.logger, ExtractMode.INT)
            }
            3 -> {
                JsonFieldReader.readValidatedExpression(source, name, ValueType.INT, FieldDefaults.INT_VALIDATOR, env.logger, ExtractMode.INT)
            }
            6 -> {
                JsonFieldReader.readValidatedExpression(source, name, ValueType.INT, FieldDefaults.SECOND_INT_VALIDATOR, env.logger, ExtractMode.INT)
            }
            7 -> {
                JsonFieldReader.readValidatedExpression(source, name, ValueType.INT, FieldDefaults.THIRD_INT_VALIDATOR, env.logger, ExtractMode.INT)
            }
            // No default is supplied for the string expression, so whatever the reader returns,
            // null included, passes straight through.
            18 -> {
                JsonFieldReader.readExpression(source, name, FieldDefaults.STRING_EXPRESSION_VALIDATOR, env.logger, ExtractMode.STRING)
            }
            // The default is both passed to the reader and checked again below, so a null result
            // still becomes STYLE_VARIANT_DEFAULT. Kind 26 reads the same StyleVariant type but
            // with its own default and helper.
            13 -> {
                val variant = JsonFieldReader.readOptionalExpression(source, name, StyleVariant.FROM_STRING, env.logger, FieldDefaults.STYLE_VARIANT_DEFAULT, FieldDefaults.STYLE_VARIANT_HELPER)
                if (variant != null) {
                    variant
                } else {
                    FieldDefaults.STYLE_VARIANT_DEFAULT
                }
            }
            15 -> {
                val filterType = JsonFieldReader.readOptionalExpression(source, name, FilterType.FROM_STRING, env.logger, FieldDefaults.FILTER_TYPE_DEFAULT, FieldDefaults.FILTER_TYPE_HELPER)
                if (filterType != null) {
                    filterType
                } else {
                    FieldDefaults.FILTER_TYPE_DEFAULT
                }
            }
            26 -> {
                val styleValue = JsonFieldReader.readOptionalExpression(source, name, StyleVariant.FROM_STRING, env.logger, FieldDefaults.SECOND_STYLE_VARIANT_DEFAULT, FieldDefaults.SECOND_STYLE_VARIANT_HELPER)
                if (styleValue != null) {
                    styleValue
                } else {
                    FieldDefaults.SECOND_STYLE_VARIANT_DEFAULT
                }
            }
            // Whenever the reader returns null, DOUBLE_DEFAULT is returned instead. The colour
            // (16) and boolean (2) branches below follow the same pattern with their own value
            // type, extract mode and default.
            11 -> {
                val number = JsonFieldReader.readOptionalExpression(source, name, ValueType.DOUBLE, env.logger, FieldDefaults.DOUBLE_DEFAULT, ExtractMode.DOUBLE)
                if (number != null) {
                    number
                } else {
                    FieldDefaults.DOUBLE_DEFAULT
                }
            }
            14 -> {
                val styleValue = JsonFieldReader.readOptionalExpression(source, name, styleFactory.FROM_STRING, env.logger, FieldDefaults.STYLE_DEFAULT, FieldDefaults.STYLE_HELPER)
                if (styleValue != null) {
                    styleValue
                } else {
                    FieldDefaults.STYLE_DEFAULT
                }
            }
            16 -> {
                val color = JsonFieldReader.readOptionalExpression(source, name, ValueType.COLOR, env.logger, FieldDefaults.COLOR_DEFAULT, ExtractMode.COLOR)
                if (color != null) {
                    color
                } else {
                    FieldDefaults.COLOR_DEFAULT
                }
            }
            2 -> {
                val flag = JsonFieldReader.readOptionalExpression(source, name, ValueType.BOOLEAN, env.logger, FieldDefaults.BOOLEAN_DEFAULT, ExtractMode.BOOLEAN)
                if (flag != null) {
                    flag
                } else {
                    FieldDefaults.BOOLEAN_DEFAULT
                }
            }
            else -> {
                // Reached by kind 29 and by any kind with no case above, so a misrouted kind is
                // read as a matcher rather than failing here.
                val matcher = JsonFieldReader.readOptionalExpression(source, name, MatcherFactory.FROM_STRING, env.logger, FieldDefaults.MATCHER_DEFAULT, FieldDefaults.MATCHER_HELPER)
                if (matcher != null) {
                    matcher
                } else {
                    FieldDefaults.MATCHER_DEFAULT
                }
            }
        }
    }

    /**
     * Kinds 22 and 23 take the same path through FormatSizer3.CREATOR. With no default, a null
     * from the reader passes through to the caller.
     */
    fun readSpec(name: String, source: JSONObject, env: ParseEnvironment): FormatSizer3? {
        return when (kind) {
            22 -> {
                JsonFieldReader.readOptionalObject(source, name, FormatSizer3.CREATOR, env.logger, env)
            }
            else -> {
                JsonFieldReader.readOptionalObject(source, name, FormatSizer3.CREATOR, env.logger, env)
            }
        }
    }

    /**
     * Object lists pair an item CREATOR with a list validator, and kinds 4 and 12 share
     * IntItemType but differ in validator. No branch here substitutes a default, so a null list is
     * returned as null.
     */
    fun readList(name: String, source: JSONObject, env: ParseEnvironment): List<Any>? {
        return when (kind) {
            9 -> {
                JsonFieldReader.readOptionalObjectList(source, name, ObjectItemType.CREATOR, FieldDefaults.OBJECT_ITEMS_VALIDATOR, env.logger, env)
            }
            19 -> {
                JsonFieldReader.readOptionalObjectList(source, name, TagItemType.CREATOR, FieldDefaults.TAG_ITEMS_VALIDATOR, env.logger, env)
            }
            4 -> {
                JsonFieldReader.readOptionalObjectList(source, name, IntItemType.CREATOR, FieldDefaults.INT_ITEMS_VALIDATOR, env.logger, env)
            }
            1 -> {
                JsonFieldReader.readOptionalObjectList(source, name, ListItemType.CREATOR, FieldDefaults.LIST_ITEMS_VALIDATOR, env.logger, env)
            }
            24 -> {
                // Kind 24 reads plain values, so neither an item creator nor the environment is
                // passed, only the validator and logger.
                JsonFieldReader.readOptionalList(source, name, FieldDefaults.PRIMITIVE_ITEMS_VALIDATOR, env.logger)
            }
            12 -> {
                JsonFieldReader.readOptionalObjectList(source, name, IntItemType.CREATOR, FieldDefaults.SECOND_INT_ITEMS_VALIDATOR, env.logger, env)
            }
            else -> {
                // Kind 27 lands here, as does any other kind that reaches readList without a case
                // above.
                JsonFieldReader.readOptionalObjectList(source, name, Asset.CREATOR, FieldDefaults.ASSET_ITEMS_VALIDATOR, env.logger, env)
            }
        }
    }

    /**
     * Unlike the other helpers, this returns a non-null FormatStyle because the elvis swaps a null
     * read for a default. Kind 8 uses SECOND_FORMAT_STYLE_DEFAULT, while kind 5 and every other
     * kind use FORMAT_STYLE_DEFAULT.
     */
    fun readFormat(name: String, source: JSONObject, env: ParseEnvironment): FormatStyle {
        return when (kind) {
            8 -> {
                JsonFieldReader.readOptionalObject(source, name, FormatStyle.CREATOR, env.logger, env) ?: FieldDefaults.SECOND_FORMAT_STYLE_DEFAULT
            }
            else -> {
                JsonFieldReader.readOptionalObject(source, name, FormatStyle.CREATOR, env.logger, env) ?: FieldDefaults.FORMAT_STYLE_DEFAULT
            }
        }
    }

    companion object {
        @JvmField
        val OPTIONAL_STRING_READER = JsonFieldReader4(0)

        @JvmField
        val LIST_ITEMS_READER = JsonFieldReader4(1)

        @JvmField
        val BOOLEAN_READER = JsonFieldReader4(2)

        @JvmField
        val INT_READER = JsonFieldReader4(3)

        @JvmField
        val INT_ITEMS_READER = JsonFieldReader4(4)

        @JvmField
        val FORMAT_STYLE_READER = JsonFieldReader4(5)

        @JvmField
        val SECOND_INT_READER = JsonFieldReader4(6)

        @JvmField
        val THIRD_INT_READER = JsonFieldReader4(7)

        @JvmField
        val SECOND_FORMAT_STYLE_READER = JsonFieldReader4(8)

        @JvmField
        val OBJECT_ITEMS_READER = JsonFieldReader4(9)

        @JvmField
        val FOURTH_INT_READER = JsonFieldReader4(10)

        @JvmField
        val DOUBLE_READER = JsonFieldReader4(11)

        @JvmField
        val SECOND_INT_ITEMS_READER = JsonFieldReader4(12)

        @JvmField
        val STYLE_VARIANT_READER = JsonFieldReader4(13)

        @JvmField
        val STYLE_READER = JsonFieldReader4(14)

        @JvmField
        val FILTER_TYPE_READER = JsonFieldReader4(15)

        @JvmField
        val COLOR_READER = JsonFieldReader4(16)

        @JvmField
        val EFFECT_READER = JsonFieldReader4(17)

        @JvmField
        val STRING_EXPRESSION_READER = JsonFieldReader4(18)

        @JvmField
        val TAG_ITEMS_READER = JsonFieldReader4(19)

        @JvmField
        val LAYER_READER = JsonFieldReader4(20)

        @JvmField
        val TRACK_READER = JsonFieldReader4(21)

        @JvmField
        val FORMAT_SIZER_READER = JsonFieldReader4(22)

        @JvmField
        val SECOND_FORMAT_SIZER_READER = JsonFieldReader4(23)

        @JvmField
        val PRIMITIVE_ITEMS_READER = JsonFieldReader4(24)

        @JvmField
        val SECOND_STYLE_VARIANT_READER = JsonFieldReader4(26)

        @JvmField
        val ASSET_ITEMS_READER = JsonFieldReader4(27)

        @JvmField
        val ASSET_READER = JsonFieldReader4(28)

        @JvmField
        val MATCHER_READER = JsonFieldReader4(29)
    }
}
