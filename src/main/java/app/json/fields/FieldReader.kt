/*
 * Turns one JSON field into a typed value, using an integer id fixed at construction to choose how
 * that field is parsed. Callers use an instance as a three-argument function of key, JSON object
 * and environment: invoke maps the id to a helper family (strings, lists, typed expressions,
 * actions, pivots, gradient centers) or reads the field inline. The helpers branch on the same id
 * again, so an id must reach the helper that handles it. Several object reads swap a missing
 * result for a default constant, so those fields never come back null. The companion holds one
 * shared instance per preset id.
 */
package app.json.fields

import checks.ParamChecks
import com.mbridge.msdk.video.signal.communication.a_2
import converters.ValueConverter
import expressions.Expression
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parser.ExtractMode
import parser.JsonFieldReader
import parsing.ParseEnvironment

/** Reads one JSON field; [id] selects which field is read and how it is parsed. */
class FieldReader(@JvmField val id: Int) :
    Lambda<Any?>(3), Function3<String, JSONObject, ParseEnvironment, Any?> {

    /**
     * Every id except 8 checks its arguments with ParamChecks and reads through
     * JsonFieldReader.read with ALWAYS_VALID and STRING_VALIDATOR. The result is cast to String?,
     * so a non-null value of another type would throw ClassCastException.
     */
    fun readString(key: String, json: JSONObject, env: ParseEnvironment): String? {
        when (id) {
            1 -> {
                ParamChecks.checkParams(key, "key", json, "json", env, "env")
                return JsonFieldReader.read(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR) as String?
            }
            6 -> {
                ParamChecks.checkParams(key, "key", json, "json", env, "env")
                return JsonFieldReader.read(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR) as String?
            }
            // Id 8 is the one string case that calls readOptional, and it passes the result of
            // a_2.o as the logger argument.
            8 -> {
                val logger = a_2.o(key, "key", json, "json", env, "env")
                return JsonFieldReader.readOptional(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR, logger) as String?
            }
            11 -> {
                ParamChecks.checkParams(key, "key", json, "json", env, "env")
                return JsonFieldReader.read(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR) as String?
            }
            15 -> {
                ParamChecks.checkParams(key, "key", json, "json", env, "env")
                return JsonFieldReader.read(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR) as String?
            }
            18 -> {
                ParamChecks.checkParams(key, "key", json, "json", env, "env")
                return JsonFieldReader.read(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR) as String?
            }
            20 -> {
                ParamChecks.checkParams(key, "key", json, "json", env, "env")
                return JsonFieldReader.read(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR) as String?
            }
            else -> {
                // Reached by id 26 from invoke, and by any other id not listed above.
                ParamChecks.checkParams(key, "key", json, "json", env, "env")
                return JsonFieldReader.read(json, key, JsonFieldReader.ALWAYS_VALID, JsonFieldReader.STRING_VALIDATOR) as String?
            }
        }
    }

    /**
     * Id 0 reads a plain list checked by LIST_VALIDATOR. Any other id, which from invoke is only
     * 2, builds each element with the ItemSpec creator and checks the whole list with
     * ITEMS_VALIDATOR. Only that branch also passes env, which the creator needs for nested
     * parsing.
     */
    fun readList(key: String, json: JSONObject, env: ParseEnvironment): List<*>? {
        when (id) {
            0 -> {
                a_2.r(key, "key", json, "json", env, "env")
                return JsonFieldReader.readList(json, key, BlockDefaults.LIST_VALIDATOR, env.logger)
            }
            else -> {
                a_2.r(key, "key", json, "json", env, "env")
                return JsonFieldReader.readObjectList(json, key, ItemSpec.Companion.creator, BlockDefaults.ITEMS_VALIDATOR, env.logger, env)
            }
        }
    }

    /**
     * Ids 0 to 29 each map to a branch. A negative id or one above 29 falls to the last branch, so
     * an id of 30 ends up in readPivot's else branch and yields DEFAULT_Y when the key is absent.
     */
    override fun invoke(key: String, json: JSONObject, env: ParseEnvironment): Any? {
        when (id) {
            0 -> return readList(key, json, env)
            1 -> return readString(key, json, env)
            2 -> return readList(key, json, env)
            3 -> {
                a_2.r(key, "key", json, "json", env, "env")
                // Unlike ids 5 and 25, id 3 has no fallback, so a missing or unreadable object
                // reaches the caller as null.
                return JsonFieldReader.readOptionalObject(json, key, ItemSpec.Companion.creator, env.logger, env) as ItemSpec?
            }
            4 -> return readValue(key, json, env)
            5 -> {
                a_2.r(key, "key", json, "json", env, "env")
                // A null insets result is replaced with DEFAULT_INSETS, so callers of id 5 always
                // get an object.
                val insets = JsonFieldReader.readOptionalObject(json, key, Insets.Companion.creator, env.logger, env) as Insets?
                return insets ?: BlockDefaults.DEFAULT_INSETS
            }
            6 -> return readString(key, json, env)
            7 -> return readValue(key, json, env)
            8 -> return readString(key, json, env)
            9 -> return readValue(key, json, env)
            10 -> return readValue(key, json, env)
            11 -> return readString(key, json, env)
            12 -> return readValue(key, json, env)
            13 -> return readAction(key, json, env)
            14 -> return readAction(key, json, env)
            15 -> return readString(key, json, env)
            16 -> return readValue(key, json, env)
            17 -> return readValue(key, json, env)
            18 -> return readString(key, json, env)
            19 -> return readValue(key, json, env)
            20 -> return readString(key, json, env)
            21 -> return readValue(key, json, env)
            22 -> return readCenter(key, json, env)
            23 -> return readCenter(key, json, env)
            24 -> {
                a_2.r(key, "key", json, "json", env, "env")
                // Each list element is read as an expression in COLOR mode, and the list as a
                // whole must pass COLORS_VALIDATOR.
                return JsonFieldReader.readExpressionList(json, key, GradientDefaults.COLORS_VALIDATOR, env.logger, env, ExtractMode.COLOR)
            }
            25 -> {
                a_2.r(key, "key", json, "json", env, "env")
                // A missing radius falls back to GradientDefaults.DEFAULT_RADIUS, which keeps id
                // 25 non-null.
                val radius = JsonFieldReader.readOptionalObject(json, key, GradientRadius.Companion.creator, env.logger, env) as GradientRadius?
                return radius ?: GradientDefaults.DEFAULT_RADIUS
            }
            26 -> return readString(key, json, env)
            27 -> return readValue(key, json, env)
            28 -> return readPivot(key, json, env)
            else -> return readPivot(key, json, env)
        }
    }

    /**
     * Both converters are fetched before the switch, but only the numeric ids 7, 10, 12, 17 and 19
     * use them. Ids 4, 9 and 16 share one pattern: a converter, a validator and a default go to
     * readExpressionWithDefault, and a null result is replaced by that same default.
     */
    fun readValue(key: String, json: JSONObject, env: ParseEnvironment): Expression<*>? {
        val toDouble = ValueConverter.NUMBER_TO_DOUBLE
        val toInt = ValueConverter.NUMBER_TO_INT
        when (id) {
            4 -> {
                a_2.r(key, "key", json, "json", env, "env")
                val converter = SizeUnit.Companion.converter
                val logger = env.logger
                val defaultValue = BlockDefaults.DEFAULT_UNIT
                val value = JsonFieldReader.readExpressionWithDefault(json, key, converter, logger, defaultValue, BlockDefaults.UNIT_VALIDATOR)
                return value ?: defaultValue
            }
            7 -> {
                a_2.r(key, "key", json, "json", env, "env")
                // Id 7 is the only numeric field with a validator, SizeDefaults.VALUE_VALIDATOR,
                // applied to the INT value.
                return JsonFieldReader.readValidatedExpression(json, key, toInt, SizeDefaults.VALUE_VALIDATOR, env.logger, ExtractMode.INT)
            }
            9 -> {
                a_2.r(key, "key", json, "json", env, "env")
                val converter = Alignment.Companion.converter
                val logger = env.logger
                val defaultValue = AlignDefaults.DEFAULT_ALIGNMENT
                val value = JsonFieldReader.readExpressionWithDefault(json, key, converter, logger, defaultValue, AlignDefaults.ALIGNMENT_VALIDATOR)
                return value ?: defaultValue
            }
            // Ids 10, 12, 17 and 19 pass the result of a_2.o as their logger argument instead of
            // env.logger. Id 10 is the only one of them that goes through readOptionalExpression.
            10 -> return JsonFieldReader.readOptionalExpression(json, key, toDouble,
                a_2.o(key, "key", json, "json", env, "env"), ExtractMode.DOUBLE)
            12 -> return JsonFieldReader.readExpression(json, key, toInt,
                a_2.o(key, "key", json, "json", env, "env"), ExtractMode.INT)
            // Id 16 follows the same steps as id 9 but with ArrangeDefaults, so the two fields can
            // have different defaults and accepted values.
            16 -> {
                a_2.r(key, "key", json, "json", env, "env")
                val converter = Alignment.Companion.converter
                val logger = env.logger
                val defaultValue = ArrangeDefaults.DEFAULT_ALIGNMENT
                val value = JsonFieldReader.readExpressionWithDefault(json, key, converter, logger, defaultValue, ArrangeDefaults.ALIGNMENT_VALIDATOR)
                return value ?: defaultValue
            }
            17 -> return JsonFieldReader.readExpression(json, key, toDouble,
                a_2.o(key, "key", json, "json", env, "env"), ExtractMode.DOUBLE)
            19 -> return JsonFieldReader.readExpression(json, key, toInt,
                a_2.o(key, "key", json, "json", env, "env"), ExtractMode.INT)
            21 -> {
                a_2.r(key, "key", json, "json", env, "env")
                // Id 21 passes DisplayModeTypes.TYPE_HELPER in the position where the other
                // branches pass an ExtractMode.
                return JsonFieldReader.readExpression(json, key, DisplayMode.Companion.converter, env.logger, DisplayModeTypes.TYPE_HELPER)
            }
            else -> {
                // From invoke this branch serves id 27: it reads an optional string and converts
                // it to a color in COLOR mode.
                a_2.r(key, "key", json, "json", env, "env")
                return JsonFieldReader.readOptionalExpression(json, key, ValueConverter.STRING_TO_COLOR, env.logger, ExtractMode.COLOR)
            }
        }
    }

    /**
     * Ids 13 and 14 run identical code, so ACTION_FIELD and OTHER_ACTION_FIELD parse the same way.
     * readObject receives env and the ActionSpec creator, but no logger.
     */
    fun readAction(key: String, json: JSONObject, env: ParseEnvironment): ActionSpec? {
        when (id) {
            13 -> {
                a_2.r(key, "key", json, "json", env, "env")
                val creator = ActionSpec.Companion.creator
                env.logger
                return JsonFieldReader.readObject(json, key, creator, env) as ActionSpec?
            }
            else -> {
                a_2.r(key, "key", json, "json", env, "env")
                val creator = ActionSpec.Companion.creator
                env.logger
                return JsonFieldReader.readObject(json, key, creator, env) as ActionSpec?
            }
        }
    }

    /**
     * The branches differ only in their fallback: id 28 gets DEFAULT_X, and every other id (29, or
     * an out-of-range id from invoke) gets DEFAULT_Y when the object is missing.
     */
    fun readPivot(key: String, json: JSONObject, env: ParseEnvironment): Pivot {
        when (id) {
            28 -> {
                a_2.r(key, "key", json, "json", env, "env")
                val pivot = JsonFieldReader.readOptionalObject(json, key, Pivot.Companion.creator, env.logger, env) as Pivot?
                return pivot ?: PivotDefaults.DEFAULT_X
            }
            else -> {
                a_2.r(key, "key", json, "json", env, "env")
                val pivot = JsonFieldReader.readOptionalObject(json, key, Pivot.Companion.creator, env.logger, env) as Pivot?
                return pivot ?: PivotDefaults.DEFAULT_Y
            }
        }
    }

    /**
     * Id 22 falls back to DEFAULT_CENTER_X, and any other id, which from invoke is only 23, falls
     * back to DEFAULT_CENTER_Y.
     */
    fun readCenter(key: String, json: JSONObject, env: ParseEnvironment): GradientCenter {
        when (id) {
            22 -> {
                a_2.r(key, "key", json, "json", env, "env")
                val center = JsonFieldReader.readOptionalObject(json, key, GradientCenter.Companion.creator, env.logger, env) as GradientCenter?
                return center ?: GradientDefaults.DEFAULT_CENTER_X
            }
            else -> {
                a_2.r(key, "key", json, "json", env, "env")
                val center = JsonFieldReader.readOptionalObject(json, key, GradientCenter.Companion.creator, env.logger, env) as GradientCenter?
                return center ?: GradientDefaults.DEFAULT_CENTER_Y
            }
        }
    }

    /**
     * An instance holds nothing but its id, so each preset can be shared by every parse. The ids
     * that invoke sends to readString (1, 6, 8, 11, 15, 18, 20, 26) have no preset here.
     */
    companion object {
        @JvmField
        val LIST_FIELD = FieldReader(0)

        @JvmField
        val ITEMS_FIELD = FieldReader(2)

        @JvmField
        val ITEM_FIELD = FieldReader(3)

        @JvmField
        val UNIT_FIELD = FieldReader(4)

        @JvmField
        val INSETS_FIELD = FieldReader(5)

        /**
         * Id 7 reads an INT expression that must pass SizeDefaults.VALUE_VALIDATOR.
         */
        @JvmField
        val VALIDATED_INT_FIELD = FieldReader(7)

        @JvmField
        val ALIGN_FIELD = FieldReader(9)

        @JvmField
        val OPTIONAL_DOUBLE_FIELD = FieldReader(10)

        @JvmField
        val INT_FIELD = FieldReader(12)

        @JvmField
        val ACTION_FIELD = FieldReader(13)

        /**
         * This preset parses exactly like ACTION_FIELD because readAction treats ids 13 and 14
         * alike.
         */
        @JvmField
        val OTHER_ACTION_FIELD = FieldReader(14)

        @JvmField
        val ARRANGE_FIELD = FieldReader(16)

        @JvmField
        val DOUBLE_FIELD = FieldReader(17)

        @JvmField
        val OTHER_INT_FIELD = FieldReader(19)

        /**
         * Id 21 yields the converted display mode expression without any default.
         */
        @JvmField
        val DISPLAY_MODE_FIELD = FieldReader(21)

        @JvmField
        val CENTER_X_FIELD = FieldReader(22)

        @JvmField
        val CENTER_Y_FIELD = FieldReader(23)

        /**
         * Id 24 yields a list of color expressions and has no default when the key is absent.
         */
        @JvmField
        val COLORS_FIELD = FieldReader(24)

        @JvmField
        val RADIUS_FIELD = FieldReader(25)

        @JvmField
        val COLOR_FIELD = FieldReader(27)

        @JvmField
        val PIVOT_X_FIELD = FieldReader(28)

        /**
         * This preset differs from PIVOT_X_FIELD only in the default it returns when the pivot is
         * absent.
         */
        @JvmField
        val PIVOT_Y_FIELD = FieldReader(29)
    }
}
