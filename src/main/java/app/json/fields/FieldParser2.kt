/*
 * Turns one named field of a JSON object into a typed value, using one callable per field kind.
 * Each FieldParser2 is a three-argument function that takes the key, the JSONObject and a
 * ParseEnvironment, and the kind fixed at construction picks one branch of invoke. Most branches
 * first pass the three arguments, each with its name, to a check. They then call a JsonFieldReader
 * method with the object, the key, a converter or model creator, an optional validator and usually
 * the environment's scope. Several branches replace an empty result with a default from
 * ParserDefaults, SharedDefaults or StyleDefaults.
 */
package app.json.fields

import app.runner.ExtractMode
import app.runner.JsonFieldReader
import checks.ParamChecks
import conversion.ValueType
import environment.ParseEnvironment
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * The arity of 3 given to Lambda matches the three parameters of invoke, so an instance can be
 * used wherever a Function3 is expected. kind is immutable, and any value without its own branch
 * in invoke takes the else branch.
 */
class FieldParser2(
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?,Any?,Any?,Any?> {
    /**
     * Shared, ready-made instances, so callers can reuse one callable per kind instead of building
     * a new one. Each variantN wraps kind N.
     */
    companion object {
        val variant0 = FieldParser2(0)
        val variant1 = FieldParser2(1)
        val variant2 = FieldParser2(2)
        val variant3 = FieldParser2(3)
        val variant4 = FieldParser2(4)
        val variant5 = FieldParser2(5)
        val variant6 = FieldParser2(6)
        val variant7 = FieldParser2(7)
        val variant8 = FieldParser2(8)
        val variant9 = FieldParser2(9)
        val variant10 = FieldParser2(10)
        val variant11 = FieldParser2(11)
        val variant12 = FieldParser2(12)
        val variant13 = FieldParser2(13)
        val variant15 = FieldParser2(15)
        val variant16 = FieldParser2(16)
        val variant17 = FieldParser2(17)
        val variant18 = FieldParser2(18)
        val variant19 = FieldParser2(19)
        val variant20 = FieldParser2(20)
        val variant21 = FieldParser2(21)
        val variant22 = FieldParser2(22)
        val variant23 = FieldParser2(23)
        val variant24 = FieldParser2(24)
        val variant26 = FieldParser2(26)
        val variant27 = FieldParser2(27)
        val variant28 = FieldParser2(28)
        /**
         * Kind 29 has no branch of its own in invoke, so this instance takes the else path and
         * reads a validated double.
         */
        val variant29 = FieldParser2(29)
    }

    // Reads the field stored under [key] in [json]; [kind] selects its type, default and validation.
    override fun invoke(key: Any?, json: Any?, env: Any?): Any? {
        // These casts run before any branch. A key that is not a String, including null, or a json
        // that is not a JSONObject throws ClassCastException here.
        val k = key as String
        val j = json as JSONObject
        // The value of the when is the last expression of the chosen branch, returned as Any?, so
        // each caller must know which type its kind produces.
        return when (kind) {
            0 -> {
            // Casting env inside this argument list smart-casts it to ParseEnvironment for the
            // rest of the branch, which is why env.scope() compiles on the next line.
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptional(j, k, JsonFieldReader.noConversion, ParserDefaults.stringValidator, env.scope()) as String?
            }
            1 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // Kinds 1, 7 and 8 are identical. They call env.scope() but discard the result,
                // and readObject receives the whole environment rather than a scope, unlike
                // readOptionalObject in kinds 4 and 5.
                val creator = ItemModel.factory.creator()
                env.scope()
                JsonFieldReader.readObject(j, k, creator, env) as ItemModel?
            }
            2 -> {
            // Branches that bind e do the same cast once into a local, then use e for both the
            // scope and the environment.
            val e = env as ParseEnvironment
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", e, "env")
                JsonFieldReader.readOptionalObject(j, k, BlockModel.factory.creator(), e.scope(), e) as BlockModel?
            }
            // Same as kind 0 except that the string is checked with altStringValidator.
            3 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptional(j, k, JsonFieldReader.noConversion, ParserDefaults.altStringValidator, env.scope()) as String?
            }
            4 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptionalObject(j, k, ItemModel.factory.creator(), env.scope(), env) as ItemModel?
            }
            // Same read as kind 4.
            5 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptionalObject(j, k, ItemModel.factory.creator(), env.scope(), env) as ItemModel?
            }
            6 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // Reads a list of EntryModel objects that entryListValidator checks as a whole.
                // The result is returned without a cast.
                JsonFieldReader.readOptionalObjectList(j, k, EntryModel.factory.creator(), ParserDefaults.entryListValidator, env.scope(), env)
            }
            7 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                val creator = ItemModel.factory.creator()
                env.scope()
                JsonFieldReader.readObject(j, k, creator, env) as ItemModel?
            }
            8 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                val creator = ItemModel.factory.creator()
                env.scope()
                JsonFieldReader.readObject(j, k, creator, env) as ItemModel?
            }
            9 -> {
            val e = env as ParseEnvironment
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", e, "env")
                // If the reader yields null, defaultPart is returned instead, so callers of kind 9
                // get a PartModel back in that case too.
                JsonFieldReader.readOptionalObject(j, k, PartModel.factory.creator(), e.scope(), e) as PartModel?
                    ?: ParserDefaults.defaultPart
            }
            10 -> {
            val e = env as ParseEnvironment
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", e, "env")
                JsonFieldReader.readOptionalObject(j, k, SectionModel.factory.creator(), e.scope(), e) as SectionModel?
            }
            11 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptionalObject(j, k, SpanModel.factory.creator(), env.scope(), env) as SpanModel?
            }
            12 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptionalObject(j, k, SpanModel.factory.creator(), env.scope(), env) as SpanModel?
            }
            13 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // Reads a list of plain strings. No creator or environment is passed, only the
                // scope.
                JsonFieldReader.readOptionalList(j, k, ParserDefaults.stringListValidator, env.scope())
            }
            14 -> {
            // Kinds 14 and 25 use ParamChecks.checkParams and read without a scope or validator.
            // Any value type is accepted, but the result is then cast to String?.
            ParamChecks.checkParams(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.read(j, k, JsonFieldReader.noConversion, JsonFieldReader.anyValue) as String?
            }
            15 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptionalObjectList(j, k, NodeModel.factory.creator(), ParserDefaults.nodeListValidator, env.scope(), env)
            }
            16 -> {
            val e = env as ParseEnvironment
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", e, "env")
                JsonFieldReader.readOptionalObject(j, k, NodeModel.factory.creator(), e.scope(), e) as NodeModel?
            }
            17 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // The default is given to the reader and is also applied through ?:, so a null
                // from readOptionalExpression still ends as defaultScaleMode.
                JsonFieldReader.readOptionalExpression(j, k, ScaleMode.lookup.stringConverter(), env.scope(), ParserDefaults.defaultScaleMode, ParserDefaults.scaleModeTypeHelper)
                    ?: ParserDefaults.defaultScaleMode
            }
            18 -> {
            val e = env as ParseEnvironment
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", e, "env")
                JsonFieldReader.readOptionalObject(j, k, RecordModel.factory.creator(), e.scope(), e) as RecordModel?
                    ?: ParserDefaults.defaultRecord
            }
            19 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // An int expression: numberToInt converts the value, intValidator checks it and
                // ExtractMode.INT fixes the expected type. There is no fallback, so the result is
                // whatever readExpression returns.
                JsonFieldReader.readExpression(j, k, ValueType.numberToInt, SharedDefaults.intValidator, env.scope(), ExtractMode.INT)
            }
            20 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // Kinds 20 and 21 follow the same pattern for the two alignment enums, each with
                // its own default and type helper.
                JsonFieldReader.readOptionalExpression(j, k, PrimaryAlignment.lookup.stringConverter(), env.scope(), SharedDefaults.defaultPrimaryAlignment, SharedDefaults.primaryAlignmentTypeHelper)
                    ?: SharedDefaults.defaultPrimaryAlignment
            }
            21 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptionalExpression(j, k, CrossAlignment.lookup.stringConverter(), env.scope(), SharedDefaults.defaultCrossAlignment, SharedDefaults.crossAlignmentTypeHelper)
                    ?: SharedDefaults.defaultCrossAlignment
            }
            22 -> {
            val e = env as ParseEnvironment
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", e, "env")
                JsonFieldReader.readOptionalObject(j, k, ElementModel.factory.creator(), e.scope(), e) as ElementModel?
            }
            23 -> {
            // Here the value returned by a_2.o is passed in the scope position, where other
            // branches call env.scope().
            val scope = com.mbridge.msdk.video.signal.communication.a_2.o(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readOptionalExpression(j, k, ValueType.anyToBoolean, scope, SharedDefaults.defaultFlag, ExtractMode.BOOLEAN)
                    ?: SharedDefaults.defaultFlag
            }
            24 -> {
                // Uses the same converter and mode as kind 23 but passes no default and applies no
                // fallback. Arguments are evaluated left to right, so the cast and the a_2.o call
                // run after j, k and the converter are evaluated.
                JsonFieldReader.readUncheckedExpression(j, k, ValueType.anyToBoolean,
                    com.mbridge.msdk.video.signal.communication.a_2.o(k, "key", j, "json", env as ParseEnvironment, "env"), ExtractMode.BOOLEAN)
            }
            25 -> {
            // Identical to kind 14.
            ParamChecks.checkParams(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.read(j, k, JsonFieldReader.noConversion, JsonFieldReader.anyValue) as String?
            }
            26 -> {
            val e = env as ParseEnvironment
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", e, "env")
                // A null result is replaced by defaultRequestLine.
                JsonFieldReader.readOptionalObject(j, k, RequestLine.factory.creator(), e.scope(), e) as RequestLine?
                    ?: StyleDefaults.defaultRequestLine
            }
            27 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // Kinds 27 and 28 pass only a type helper, with no default and no ?: fallback, so
                // the reader's result is returned as is.
                JsonFieldReader.readNullableExpression(j, k, StyleOption.lookup.stringConverter(), env.scope(), StyleDefaults.styleOptionTypeHelper)
            }
            28 -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                JsonFieldReader.readNullableExpression(j, k, LayoutOption.lookup.stringConverter(), env.scope(), StyleDefaults.layoutOptionTypeHelper)
            }
            else -> {
            com.mbridge.msdk.video.signal.communication.a_2.r(k, "key", j, "json", env as ParseEnvironment, "env")
                // Reached by kind 29 and by any kind outside 0 to 28, for example -1 or 30. The
                // value is converted with numberToDouble and checked with doubleValidator, and
                // defaultDouble is both passed to the reader and applied if it returns null.
                JsonFieldReader.readValidatedExpression(j, k, ValueType.numberToDouble, StyleDefaults.doubleValidator, env.scope(), StyleDefaults.defaultDouble, ExtractMode.DOUBLE)
                    ?: StyleDefaults.defaultDouble
            }
        }
    }
}
