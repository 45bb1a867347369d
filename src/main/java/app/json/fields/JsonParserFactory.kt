package app.json.fields

import app.runner.ParseEnvironment
import converters.ValueType
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parsing.ExtractMode
import parsing.JsonFieldReader
import values.FieldValue

/** Field readers sharing one class; [kind] selects which field is read. */
class JsonParserFactory(@JvmField val kind: Int) :
    Lambda<Any?>(3), Function3<String, JSONObject, ParseEnvironment, Any?> {

    /**
     * One shared instance per kind number; each instance holds nothing but kind, so one object can
     * be reused for every read of its field. Kinds 7, 8, 14 and 18 have no constant here, so their
     * branches run only for instances constructed directly with those numbers.
     */
    companion object {
        @JvmField val STRING_READER = JsonParserFactory(0)
        @JvmField val STRING_READER_ALT = JsonParserFactory(1)
        @JvmField val ENTITY_READER = JsonParserFactory(2)
        @JvmField val ENTITY_READER_ALT = JsonParserFactory(3)
        @JvmField val ENTITY_READER_EXTRA = JsonParserFactory(4)
        @JvmField val VALUE_READER = JsonParserFactory(5)
        @JvmField val VALUE_READER_ALT = JsonParserFactory(6)
        @JvmField val DIV_READER = JsonParserFactory(9)
        @JvmField val DIV_READER_ALT = JsonParserFactory(10)
        @JvmField val DIV_READER_EXTRA = JsonParserFactory(11)
        @JvmField val ACTION_READER = JsonParserFactory(12)
        @JvmField val ACTION_READER_ALT = JsonParserFactory(13)
        @JvmField val COLOR_READER = JsonParserFactory(15)
        @JvmField val COLOR_READER_ALT = JsonParserFactory(16)
        @JvmField val SIZE_READER = JsonParserFactory(17)
        @JvmField val LIST_READER = JsonParserFactory(19)
        @JvmField val LIST_READER_ALT = JsonParserFactory(20)
        @JvmField val LIST_READER_EXTRA = JsonParserFactory(21)
        @JvmField val OBJECT_READER = JsonParserFactory(22)
        @JvmField val OBJECT_READER_ALT = JsonParserFactory(23)
        @JvmField val TEXT_READER = JsonParserFactory(24)
        @JvmField val TEXT_READER_ALT = JsonParserFactory(25)
        @JvmField val TEXT_READER_EXTRA = JsonParserFactory(26)
        @JvmField val URL_READER = JsonParserFactory(27)
        @JvmField val URL_READER_ALT = JsonParserFactory(28)
        @JvmField val URL_READER_EXTRA = JsonParserFactory(29)
    }

    /**
     * Every branch reads key through JsonFieldReader.read with the identity converter and casts
     * the result to a non-null String, so a missing, null or non-string value makes the cast
     * throw. The branches differ only in the validator: kinds 1 and 13 apply a spec validator, and
     * every other kind accepts any value.
     */
    fun readString(key: String, json: JSONObject, env: ParseEnvironment): String {
        return when (kind) {
            7 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY_CONVERTER, JsonFieldReader.ALWAYS_VALID) as String
            }
            8 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY_CONVERTER, JsonFieldReader.ALWAYS_VALID) as String
            }
            14 -> {
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY_CONVERTER, JsonFieldReader.ALWAYS_VALID) as String
            }
            1 -> {
                val validator = IdentifierSpec.ID_VALIDATOR
                env.logger
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY_CONVERTER, validator) as String
            }
            13 -> {
                val validator = ContentSpec.KEY_VALIDATOR
                env.logger
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY_CONVERTER, validator) as String
            }
            else -> {
                JsonFieldReader.read(json, key, JsonFieldReader.IDENTITY_CONVERTER, JsonFieldReader.ALWAYS_VALID) as String
            }
        }
    }

    /**
     * Kind 11 is the only kind that goes through the required readList; kinds 21, 24 and any other
     * kind use readOptionalList, so their result may be null. Both the reader and the logger come
     * from env, and env itself is passed on to the item creator.
     */
    fun readList(key: String, json: JSONObject, env: ParseEnvironment): List<*>? {
        return when (kind) {
            21 -> {
                JsonFieldReader.readOptionalList(json, key, ActionItem.CREATOR, CollectionSpec.ACTIONS_VALIDATOR, env.logger, env)
            }
            // Reads ContentItem entries through the required readList with the content items
            // validator.
            11 -> {
                JsonFieldReader.readList(json, key, ContentItem.CREATOR, ContentSpec.ITEMS_VALIDATOR, env.logger, env)
            }
            24 -> {
                JsonFieldReader.readOptionalList(json, key, ListEntry.CREATOR, CollectionSpec.ENTRIES_VALIDATOR, env.logger, env)
            }
            else -> {
                // Reached by kind 25 from invoke. It builds the same ListEntry items as kind 24
                // but checks them with EXTRA_ENTRIES_VALIDATOR instead.
                JsonFieldReader.readOptionalList(json, key, ListEntry.CREATOR, CollectionSpec.EXTRA_ENTRIES_VALIDATOR, env.logger, env)
            }
        }
    }

    /**
     * Each optional reader gets both a fallback argument and a trailing elvis, so kinds 0, 3, 4,
     * 5, 6, 10, 16 and 19 return their default instead of null. The unconverted readers keep the
     * raw string. Kinds 9, 12, 15 and 20 use the required readers, while the remaining optional
     * unconverted kinds may return null.
     */
    fun readEntity(key: String, json: JSONObject, env: ParseEnvironment): FieldValue<*>? {
        return when (kind) {
            // Width: converts to Int, validates, and uses WIDTH_DEFAULT when the reader yields
            // null. For example, a null read returns WIDTH_DEFAULT itself.
            4 -> {
                JsonFieldReader.readOptionalValidatedExpression(
                    json,
                    key,
                    ValueType.TO_INT,
                    DimensionSpec.WIDTH_VALIDATOR,
                    env.logger,
                    DimensionSpec.WIDTH_DEFAULT,
                    ExtractMode.INTEGER
                )
                    ?: DimensionSpec.WIDTH_DEFAULT
            }
            // Same pattern as width, but it converts to Double and falls back to RATIO_DEFAULT.
            3 -> {
                JsonFieldReader.readOptionalValidatedExpression(
                    json,
                    key,
                    ValueType.TO_DOUBLE,
                    DimensionSpec.RATIO_VALIDATOR,
                    env.logger,
                    DimensionSpec.RATIO_DEFAULT,
                    ExtractMode.DOUBLE
                )
                    ?: DimensionSpec.RATIO_DEFAULT
            }
            // Accepts any string value with no conversion or validation, and falls back to
            // TextSpec.DEFAULT_VALUE.
            16 -> {
                val logger = env.logger
                JsonFieldReader.readOptionalValidatedExpression(
                    json,
                    key,
                    JsonFieldReader.IDENTITY_CONVERTER,
                    JsonFieldReader.ALWAYS_VALID,
                    logger,
                    TextSpec.DEFAULT_VALUE,
                    ExtractMode.STRING
                )
                    ?: TextSpec.DEFAULT_VALUE
            }
            // Required string expression, checked by VALUE_VALIDATOR; unlike kind 17, it has no
            // optional path.
            15 -> {
                JsonFieldReader.readUnconvertedExpression(json, key, TextSpec.VALUE_VALIDATOR, env.logger, ExtractMode.STRING)
            }
            17 -> {
                JsonFieldReader.readOptionalUnconvertedExpression(json, key, TextSpec.HINT_VALIDATOR, env.logger, ExtractMode.STRING)
            }
            26 -> {
                JsonFieldReader.readOptionalUnconvertedExpression(json, key, LabelSpec.LABEL_VALIDATOR, env.logger, ExtractMode.STRING)
            }
            27 -> {
                JsonFieldReader.readOptionalUnconvertedExpression(json, key, LabelSpec.TITLE_VALIDATOR, env.logger, ExtractMode.STRING)
            }
            6 -> {
                JsonFieldReader.readOptionalValidatedExpression(
                    json,
                    key,
                    ValueType.TO_INT,
                    DimensionSpec.HEIGHT_VALIDATOR,
                    env.logger,
                    DimensionSpec.HEIGHT_DEFAULT,
                    ExtractMode.INTEGER
                )
                    ?: DimensionSpec.HEIGHT_DEFAULT
            }
            // Required Int expression validated by COUNT_VALIDATOR; it has no default value.
            9 -> {
                JsonFieldReader.readExpression(json, key, ValueType.TO_INT, CountSpec.COUNT_VALIDATOR, env.logger, ExtractMode.INTEGER)
            }
            // Kinds 19 and 0 both parse Alignment from a string. They differ in their default and
            // type helper, which takes the place of an ExtractMode argument in this overload.
            19 -> {
                JsonFieldReader.readOptionalExpression(json, key, Alignment.FROM_STRING, env.logger, PositionSpec.DEFAULT_ALIGNMENT, PositionSpec.ALIGNMENT_TYPE_HELPER)
                    ?: PositionSpec.DEFAULT_ALIGNMENT
            }
            28 -> {
                JsonFieldReader.readOptionalUnconvertedExpression(json, key, LabelSpec.DESCRIPTION_VALIDATOR, env.logger, ExtractMode.STRING)
            }
            20 -> {
                // Required Int offset validated by OFFSET_VALIDATOR, the same reader as kind 9
                // with a different validator.
                JsonFieldReader.readExpression(json, key, ValueType.TO_INT, PositionSpec.OFFSET_VALIDATOR, env.logger, ExtractMode.INTEGER)
            }
            10 -> {
                // Boolean flag with no validator; a null read becomes ENABLED_DEFAULT.
                JsonFieldReader.readOptionalExpression(json, key, ValueType.TO_BOOLEAN, env.logger, ContentSpec.ENABLED_DEFAULT, ExtractMode.BOOLEAN)
                    ?: ContentSpec.ENABLED_DEFAULT
            }
            12 -> {
                JsonFieldReader.readUnconvertedExpression(json, key, ContentSpec.TEXT_VALIDATOR, env.logger, ExtractMode.STRING)
            }
            5 -> {
                // Parses a DisplayMode from a string and falls back to MODE_DEFAULT when the
                // result is null.
                JsonFieldReader.readOptionalExpression(json, key, DisplayMode.FROM_STRING, env.logger, DimensionSpec.MODE_DEFAULT, DimensionSpec.MODE_TYPE_HELPER)
                    ?: DimensionSpec.MODE_DEFAULT
            }
            0 -> {
                JsonFieldReader.readOptionalExpression(json, key, Alignment.FROM_STRING, env.logger, AlignmentSpec.DEFAULT_ALIGNMENT, AlignmentSpec.ALIGNMENT_TYPE_HELPER)
                    ?: AlignmentSpec.DEFAULT_ALIGNMENT
            }
            else -> {
                // Reached by any kind with no case above. For example, kind 29 passes through
                // invoke's else into this caption read.
                JsonFieldReader.readOptionalUnconvertedExpression(json, key, LabelSpec.CAPTION_VALIDATOR, env.logger, ExtractMode.STRING)
            }
        }
    }

    /**
     * Implements the Function3 call, so a reader can be passed wherever a (key, json, env)
     * function is expected. String kinds go to readString, list kinds go to readList, and kinds 2,
     * 22 and 23 are read inline. Every other kind, including any number with no case, goes to
     * readEntity.
     */
    override fun invoke(key: String, json: JSONObject, env: ParseEnvironment): Any? {
        return when (kind) {
            7 -> readString(key, json, env)
            14 -> readString(key, json, env)
            1 -> readString(key, json, env)
            13 -> readString(key, json, env)
            8 -> readString(key, json, env)
            18 -> readString(key, json, env)
            0 -> readEntity(key, json, env)
            3 -> readEntity(key, json, env)
            16 -> readEntity(key, json, env)
            // Reads the raw value unconverted and unvalidated, then casts it to a nullable
            // JSONObject. A missing value gives null, but a present value of another type makes
            // the cast throw.
            2 -> {
                val logger = env.logger
                JsonFieldReader.readOptionalValue(json, key, JsonFieldReader.IDENTITY_CONVERTER, JsonFieldReader.ALWAYS_VALID, logger) as JSONObject?
            }
            15 -> readEntity(key, json, env)
            17 -> readEntity(key, json, env)
            26 -> readEntity(key, json, env)
            27 -> readEntity(key, json, env)
            28 -> readEntity(key, json, env)
            6 -> readEntity(key, json, env)
            9 -> readEntity(key, json, env)
            19 -> readEntity(key, json, env)
            20 -> readEntity(key, json, env)
            10 -> readEntity(key, json, env)
            12 -> readEntity(key, json, env)
            5 -> readEntity(key, json, env)
            21 -> readList(key, json, env)
            24 -> readList(key, json, env)
            11 -> readList(key, json, env)
            4 -> readEntity(key, json, env)
            // Kind 25 has no case in readList and is handled by its else branch.
            25 -> readList(key, json, env)
            // Builds a StyleObject through its creator, passing env along. A null result is
            // replaced by CollectionSpec.STYLE_DEFAULT, so this kind never returns null.
            22 -> {
                (JsonFieldReader.readOptionalObject(json, key, StyleObject.CREATOR, env.logger, env) as StyleObject?)
                    ?: CollectionSpec.STYLE_DEFAULT
            }
            // Unlike kind 22, it has no fallback, so the caller receives null whenever the
            // optional read yields null.
            23 -> {
                JsonFieldReader.readOptionalObject(json, key, LayoutObject.CREATOR, env.logger, env) as LayoutObject?
            }
            else -> readEntity(key, json, env)
        }
    }
}
