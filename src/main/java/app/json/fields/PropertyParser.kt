/*
 * Maps a property key, a JSONObject and a ParseEnvironment to one parsed value, with the integer
 * variant fixed at construction choosing how that value is read. invoke switches on the variant.
 * It either calls JsonFieldReader directly or hands off to a private helper grouped by result
 * type: String, FieldValue, List, OffsetParser?, ShadowParser? or JSONObject. Each helper switches
 * on the same variant again to pick the element creator, validator, default, ValueType or
 * ExtractMode. The only state is the immutable variant, so the companion instances can be reused
 * across calls.
 */
package app.json.fields

import app.json.reader.ExtractMode
import app.json.reader.JsonFieldReader
import app.parse.ParseEnvironment
import app.value.FieldValue
import app.value.type.ValueType
import org.json.JSONObject

/**
 * Reads one property of a JSON object; [variant] selects which property is read and how.
 */
internal class PropertyParser(
    private val variant: Int
) : Function3<String, JSONObject, ParseEnvironment, Any?> {
    /**
     * Each constant's number is the variant that invoke and the helpers match on, so changing a
     * number moves that constant to a different branch. No constant here uses 17, so that branch
     * runs only for an instance built with 17 directly.
     */
    companion object {
        val TEXT_FIELD = PropertyParser(0)
        val OPTIONAL_ENTITY = PropertyParser(1)
        val COLOR_VALUE = PropertyParser(2)
        val OPTIONAL_ENTITY_ALT = PropertyParser(3)
        val TYPE_LIST_A = PropertyParser(4)
        val JSON_OBJECT_FIELD = PropertyParser(5)
        val SCALED_VALUE = PropertyParser(6)
        val CONTENT_VALUE = PropertyParser(7)
        val LIST_FIELD_B = PropertyParser(8)
        val ACTION_VALUE = PropertyParser(9)
        val LIST_FIELD_C = PropertyParser(10)
        val ENTITY_LIST = PropertyParser(11)
        val BORDER_VALUE = PropertyParser(12)
        val NESTED_ENTITY = PropertyParser(13)
        val FIRST_ACTION = PropertyParser(14)
        val SECOND_ACTION = PropertyParser(15)
        val ENTITY_LIST_D = PropertyParser(16)
        val ITEM_LIST = PropertyParser(18)
        val ACTION_LIST = PropertyParser(19)
        val SHAPE_FIELD = PropertyParser(20)
        val TEXTURE_VALUE = PropertyParser(21)
        val OFFSET_FIELD = PropertyParser(22)
        val ANIMATION_FIELD = PropertyParser(23)
        val BORDER_FIELD = PropertyParser(24)
        val FILTER_FIELD = PropertyParser(25)
        val GRADIENT_FIELD = PropertyParser(26)
        val MASK_FIELD = PropertyParser(27)
        val SHADOW_FIELD = PropertyParser(28)
        val TRANSFORM_FIELD = PropertyParser(29)
    }

    /**
     * p1 is the property key, p2 the JSON object and p3 the environment. Every JsonFieldReader
     * call takes the object before the key, which is why the arguments are passed as p2, p1.
     */
    override fun invoke(p1: String, p2: JSONObject, p3: ParseEnvironment): Any? {
        // Any variant not listed below, including 29 (TRANSFORM_FIELD), falls through to
        // readValue, whose own else reads a bounded value with the transform validator and
        // default.
        return when (variant) {
            0 -> readString(p1, p2, p3)
            1 -> readOptional(p1, p2, p3)
            2 -> readValue(p1, p2, p3)
            3 -> readOptional(p1, p2, p3)
            4 -> readList(p1, p2, p3)
            5 -> readJsonObject(p1, p2, p3)
            6 -> readValue(p1, p2, p3)
            7 -> readValue(p1, p2, p3)
            8 -> readList(p1, p2, p3)
            9 -> readValue(p1, p2, p3)
            10 -> readList(p1, p2, p3)
            11 -> readList(p1, p2, p3)
            // Variant 12 reads a nested object with BorderParser's creator, and
            // BORDER_VALUE_DEFAULT replaces a null result.
            12 -> {
                JsonFieldReader.readOptional(p2, p1, BorderParser.creator(), p3.logger, p3)
                    ?: DefaultValues.BORDER_VALUE_DEFAULT
            }

            // Variant 13 has no fallback, so a null from readOptional is returned to the caller as
            // is.
            13 -> JsonFieldReader.readOptional(p2, p1, FilterParser.creator(), p3.logger, p3)
            14 -> readNested(p1, p2, p3)
            15 -> readNested(p1, p2, p3)
            16 -> readList(p1, p2, p3)
            17 -> readString(p1, p2, p3)
            18 -> readList(p1, p2, p3)
            19 -> readList(p1, p2, p3)
            // The cast lets null through but throws ClassCastException if readOptional returns
            // something that is not an ActionParser.
            20 -> {
                JsonFieldReader.readOptional(p2, p1, ActionParser.creator(), p3.logger, p3) as ActionParser?
            }

            21 -> readValue(p1, p2, p3)
            // Variant 22 follows the same pattern as 12, using OffsetValue's creator and
            // OFFSET_FIELD_DEFAULT as the fallback.
            22 -> {
                JsonFieldReader.readOptional(p2, p1, OffsetValue.creator(), p3.logger, p3)
                    ?: DefaultValues.OFFSET_FIELD_DEFAULT
            }

            // Variant 23 uses TransformParser's creator with no fallback, so the result may be
            // null.
            23 -> JsonFieldReader.readOptional(p2, p1, TransformParser.creator(), p3.logger, p3)
            24 -> readString(p1, p2, p3)
            25 -> readValue(p1, p2, p3)
            26 -> readJsonObject(p1, p2, p3)
            27 -> readValue(p1, p2, p3)
            28 -> readValue(p1, p2, p3)
            else -> readValue(p1, p2, p3)
        }
    }

    /**
     * This is reached from variants 0, 17 and 24; variant 24 lands in the else branch with
     * BORDER_FIELD_VALIDATOR. Only variant 0 passes env.logger, while the other two use the reader
     * call that takes no logger.
     */
    private fun readString(key: String, json: JSONObject, env: ParseEnvironment): String {
        return when (variant) {
            0 -> JsonFieldReader.read(
                json,
                key,
                JsonFieldReader.DEFAULT_CONVERTER,
                DefaultValues.TEXT_FIELD_VALIDATOR,
                env.logger
            )

            17 -> JsonFieldReader.readWithoutLogger(
                json,
                key,
                JsonFieldReader.DEFAULT_CONVERTER,
                JsonFieldReader.DEFAULT_VALIDATOR
            )

            else -> JsonFieldReader.readWithoutLogger(
                json,
                key,
                JsonFieldReader.DEFAULT_CONVERTER,
                DefaultRefs.BORDER_FIELD_VALIDATOR
            )
        }
    }

    /**
     * Variants 2, 7, 21, 25 and the else branch supply a default. Variants 6, 9, 27 and 28 have no
     * fallback, so their reader's result is returned directly.
     */
    private fun readValue(key: String, json: JSONObject, env: ParseEnvironment): FieldValue {
        return when (variant) {
            2 -> {
                // The default is handed to the reader and also applied by the elvis. A null from
                // the reader therefore still yields COLOR_VALUE_DEFAULT, which keeps the non-null
                // FieldValue return type.
                JsonFieldReader.readConvertedValueWithDefault(
                    json,
                    key,
                    ValueType.BASIC,
                    env.logger,
                    DefaultValues.COLOR_VALUE_DEFAULT,
                    ExtractMode.BASIC
                ) ?: DefaultValues.COLOR_VALUE_DEFAULT
            }

            // Variant 6 passes no ValueType, only a validator, and reads in UNCONVERTED mode.
            6 -> {
                JsonFieldReader.readValue(
                    json,
                    key,
                    DefaultValues.SCALED_VALUE_VALIDATOR,
                    env.logger,
                    ExtractMode.UNCONVERTED
                )
            }

            7 -> {
                JsonFieldReader.readConvertedValueWithDefault(
                    json,
                    key,
                    ValueType.BASIC,
                    env.logger,
                    DefaultValues.CONTENT_VALUE_DEFAULT,
                    ExtractMode.BASIC
                ) ?: DefaultValues.CONTENT_VALUE_DEFAULT
            }

            // Variant 9 validates against ACTION_VALUE_VALIDATOR in BOUNDED mode with no default.
            9 -> {
                JsonFieldReader.readValidatedValue(
                    json,
                    key,
                    ValueType.BOUNDED,
                    DefaultValues.ACTION_VALUE_VALIDATOR,
                    env.logger,
                    ExtractMode.BOUNDED
                )
            }

            // Variant 21 is the only branch whose converter comes from ValueMatcherFactory instead
            // of a ValueType. Its extract mode also comes from DefaultValues rather than
            // ExtractMode.
            21 -> {
                JsonFieldReader.readConvertedValueWithDefault(
                    json,
                    key,
                    ValueMatcherFactory.converter(),
                    env.logger,
                    DefaultValues.TEXTURE_VALUE_DEFAULT,
                    DefaultValues.TEXTURE_VALUE_MODE
                ) ?: DefaultValues.TEXTURE_VALUE_DEFAULT
            }

            // Variant 25 mirrors the else branch but takes its validator and default from the
            // FILTER_FIELD entries of DefaultRefs.
            25 -> {
                JsonFieldReader.readValidatedValueWithDefault(
                    json,
                    key,
                    ValueType.BOUNDED,
                    DefaultRefs.FILTER_FIELD_VALIDATOR,
                    env.logger,
                    DefaultRefs.FILTER_FIELD_DEFAULT,
                    ExtractMode.BOUNDED
                ) ?: DefaultRefs.FILTER_FIELD_DEFAULT
            }

            // Variants 27 and 28 make the same OPEN-mode call, so their results differ only by the
            // key the caller passes.
            27 -> {
                JsonFieldReader.readConvertedValue(
                    json,
                    key,
                    ValueType.OPEN,
                    env.logger,
                    ExtractMode.OPEN
                )
            }

            28 -> {
                JsonFieldReader.readConvertedValue(
                    json,
                    key,
                    ValueType.OPEN,
                    env.logger,
                    ExtractMode.OPEN
                )
            }

            else -> {
                JsonFieldReader.readValidatedValueWithDefault(
                    json,
                    key,
                    ValueType.BOUNDED,
                    DefaultRefs.TRANSFORM_FIELD_VALIDATOR,
                    env.logger,
                    DefaultRefs.TRANSFORM_FIELD_DEFAULT,
                    ExtractMode.BOUNDED
                ) ?: DefaultRefs.TRANSFORM_FIELD_DEFAULT
            }
        }
    }

    /**
     * Every branch except variant 16 passes env through so that element creators can parse nested
     * entries. Variant 19 reaches the else branch and builds ActionParser elements.
     */
    private fun readList(
        key: String,
        json: JSONObject,
        env: ParseEnvironment
    ): List<Any?> {
        return when (variant) {
            4 -> JsonFieldReader.readOptionalList(
                json,
                key,
                ListEntry.creator(),
                DefaultValues.TYPE_LIST_A_VALIDATOR,
                env.logger,
                env
            )

            8 -> JsonFieldReader.readOptionalList(
                json,
                key,
                ListEntry.creator(),
                DefaultValues.LIST_FIELD_B_VALIDATOR,
                env.logger,
                env
            )

            10 -> JsonFieldReader.readOptionalList(
                json,
                key,
                ListEntry.creator(),
                DefaultValues.LIST_FIELD_C_VALIDATOR,
                env.logger,
                env
            )

            // Variant 11 is the only list branch that builds elements with NumberParser's creator.
            11 -> JsonFieldReader.readOptionalList(
                json,
                key,
                NumberParser.creator(),
                DefaultValues.ENTITY_LIST_VALIDATOR,
                env.logger,
                env
            )

            // Variant 16 reads a raw list with a validator only, with no element creator and no
            // environment.
            16 -> JsonFieldReader.readOptionalRawList(json, key, DefaultValues.ENTITY_LIST_D_VALIDATOR, env.logger)
            // Variant 18 is the only branch using readList rather than readOptionalList.
            18 -> JsonFieldReader.readList(
                json,
                key,
                ItemValidator.creator(),
                DefaultValues.ITEM_LIST_VALIDATOR,
                env.logger,
                env
            )

            else -> JsonFieldReader.readOptionalList(
                json,
                key,
                ActionParser.creator(),
                DefaultValues.ACTION_LIST_VALIDATOR,
                env.logger,
                env
            )
        }
    }

    /**
     * Variants 1 and 3 share OffsetParser's creator and differ only in the fallback. When
     * readOptional returns null, variant 1 yields OPTIONAL_ENTITY_DEFAULT and variant 3 yields
     * OPTIONAL_ENTITY_ALT_DEFAULT.
     */
    private fun readOptional(
        key: String,
        json: JSONObject,
        env: ParseEnvironment
    ): OffsetParser? {
        return when (variant) {
            1 -> {
                JsonFieldReader.readOptional(
                    json,
                    key,
                    OffsetParser.creator(),
                    env.logger,
                    env
                ) ?: DefaultValues.OPTIONAL_ENTITY_DEFAULT
            }

            else -> {
                JsonFieldReader.readOptional(
                    json,
                    key,
                    OffsetParser.creator(),
                    env.logger,
                    env
                ) ?: DefaultValues.OPTIONAL_ENTITY_ALT_DEFAULT
            }
        }
    }

    /**
     * Both branches make the same call, so FIRST_ACTION (14) and SECOND_ACTION (15) differ only by
     * key. A null from readOptional is returned unchanged.
     */
    private fun readNested(
        key: String,
        json: JSONObject,
        env: ParseEnvironment
    ): ShadowParser? {
        return when (variant) {
            14 -> {
                JsonFieldReader.readOptional(
                    json,
                    key,
                    ShadowParser.creator(),
                    env.logger,
                    env
                )
            }

            else -> {
                JsonFieldReader.readOptional(
                    json,
                    key,
                    ShadowParser.creator(),
                    env.logger,
                    env
                )
            }
        }
    }

    /**
     * Variants 5 and 26 reach this method, and both branches call read with the default converter,
     * default validator and env.logger. The results therefore differ only by key.
     */
    private fun readJsonObject(
        key: String,
        json: JSONObject,
        env: ParseEnvironment
    ): JSONObject {
        return when (variant) {
            5 -> {
                JsonFieldReader.read(
                    json,
                    key,
                    JsonFieldReader.DEFAULT_CONVERTER,
                    JsonFieldReader.DEFAULT_VALIDATOR,
                    env.logger
                )
            }

            else -> {
                JsonFieldReader.read(
                    json,
                    key,
                    JsonFieldReader.DEFAULT_CONVERTER,
                    JsonFieldReader.DEFAULT_VALIDATOR,
                    env.logger
                )
            }
        }
    }
}
