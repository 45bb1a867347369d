/*
 * Maps a field key, a JSONObject and a ParsingEnvironment to a typed value. It does this through a
 * set of shared parser instances that each hand the work to one JsonFieldReader call. Each
 * instance picks a creator or converter and, where used, a validator, an extract mode or a type,
 * and passes along the environment's logger. Some parsers add a fallback default with the elvis
 * operator, so their declared result type is non-null. Others return whatever the reader yields,
 * including null.
 */
package app.json.fields

import environment.ParsingEnvironment
import jf.q_2
import org.json.JSONObject
import reader.ExtractMode
import reader.JsonFieldReader
import types.ValueType
import values.FieldValue

/**
 * Because this is a fun interface, each companion value below can be written as a lambda over key,
 * json and env, with T fixed by the type argument.
 */
internal fun interface FieldParser<T> : q_2<String, JSONObject, ParsingEnvironment, T> {

    /**
     * The parsers hold no state of their own, so the same instance can be reused for any key and
     * JSON object.
     */
    companion object {
        /**
         * A missing or unreadable object comes back from readOptionalObject as null and is
         * replaced by Defaults.PARSER_0_DEFAULT, so callers always get a Decoration.
         */
        val parser0 = FieldParser<Decoration> { key, json, env ->
                JsonFieldReader.readOptionalObject(json, key, Decoration.Companion.creator(), env.logger(), env) ?: Defaults.PARSER_0_DEFAULT
            }
    /**
     * Builds a list of Entry items checked by the StringFields validator; the result may be null,
     * since no default is applied.
     */
    val parser1 = FieldParser<List<*>?> { key, json, env ->
            JsonFieldReader.readOptionalList(json, key, Entry.Companion.creator(), StringFields.PARSER_1_VALIDATOR, env.logger(), env)
        }
    val parser2 = FieldParser<List<*>?> { key, json, env ->
            JsonFieldReader.readOptionalList(json, key, Tag.Companion.creator(), StringFields.PARSER_2_VALIDATOR, env.logger(), env)
        }
    val parser3 = FieldParser<List<*>?> { key, json, env ->
            JsonFieldReader.readOptionalList(json, key, Link.Companion.creator(), StringFields.PARSER_3_VALIDATOR, env.logger(), env)
        }
    /**
     * Reads the key as a plain expression in STRING mode with a validator but no value converter.
     */
    val parser4 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readPlainExpression(json, key, StringFields.PARSER_4_VALIDATOR, env.logger(), ExtractMode.STRING)
        }
    /**
     * Uses the same Frame creator as parser10; the two differ only in which default replaces a
     * null result.
     */
    val parser5 = FieldParser<Frame> { key, json, env ->
            JsonFieldReader.readOptionalObject(json, key, Frame.Companion.creator(), env.logger(), env) ?: ObjectFields.PARSER_5_DEFAULT
        }
    /**
     * A number expression that must pass PARSER_6_VALIDATOR; a null result is passed on unchanged.
     */
    val parser6 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readValidatedExpression(json, key, ValueType.TO_NUMBER, ObjectFields.PARSER_6_VALIDATOR, env.logger(), ExtractMode.NUMBER)
        }
    val parser7 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readExpression(json, key, ValueType.TO_DOUBLE, env.logger(), ExtractMode.DOUBLE)
        }
    /**
     * The reader already receives PARSER_8_DEFAULT, and the elvis repeats it so the result is
     * typed non-null.
     */
    val parser8 = FieldParser<FieldValue<*>> { key, json, env ->
            JsonFieldReader.readExpressionWithDefault(json, key, FontFamily.Companion.converter(), env.logger(), ObjectFields.PARSER_8_DEFAULT, ObjectFields.PARSER_8_TYPE) ?: ObjectFields.PARSER_8_DEFAULT
        }
    /**
     * Uses the optional reader in LONG mode, so an absent key can yield null rather than a value.
     */
    val parser9 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readOptionalExpression(json, key, ValueType.TO_LONG, env.logger(), ExtractMode.LONG)
        }
    val parser10 = FieldParser<Frame> { key, json, env ->
            JsonFieldReader.readOptionalObject(json, key, Frame.Companion.creator(), env.logger(), env) ?: ObjectFields.PARSER_10_DEFAULT
        }
    val parser11 = FieldParser<List<*>?> { key, json, env ->
            JsonFieldReader.readOptionalList(json, key, Entry.Companion.creator(), NumberFields.PARSER_11_VALIDATOR, env.logger(), env)
        }
    /**
     * There is no fallback here, so callers must handle a null Attachment.
     */
    val parser12 = FieldParser<Attachment?> { key, json, env ->
            JsonFieldReader.readOptionalObject(json, key, Attachment.Companion.creator(), env.logger(), env)
        }
    val parser13 = FieldParser<Appearance?> { key, json, env ->
            JsonFieldReader.readOptionalObject(json, key, Appearance.Companion.creator(), env.logger(), env)
        }
    val parser14 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readValidatedExpression(json, key, ValueType.TO_NUMBER, NumberFields.PARSER_14_VALIDATOR, env.logger(), ExtractMode.NUMBER)
        }
    /**
     * Converts through Placement's converter and describes the value with a type object instead of
     * an ExtractMode.
     */
    val parser15 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readExpression(json, key, Placement.Companion.converter(), env.logger(), NumberFields.PARSER_15_TYPE)
        }
    /**
     * Combines the optional reader with a validator: the value is checked by PARSER_16_VALIDATOR,
     * and an absent key can yield null.
     */
    val parser16 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readOptionalValidatedExpression(json, key, ValueType.TO_NUMBER, NumberFields.PARSER_16_VALIDATOR, env.logger(), ExtractMode.NUMBER)
        }
    /**
     * As with parser8, the default is both passed to the reader and applied by elvis, so the
     * result is never null.
     */
    val parser17 = FieldParser<FieldValue<*>> { key, json, env ->
            JsonFieldReader.readExpressionWithDefault(json, key, Mode.Companion.converter(), env.logger(), NumberFields.PARSER_17_DEFAULT, NumberFields.PARSER_17_TYPE)
                ?: NumberFields.PARSER_17_DEFAULT
        }
    val parser18 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readExpression(json, key, Orientation.Companion.converter(), env.logger(), NumberFields.PARSER_18_TYPE)
        }
    val parser19 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readExpression(json, key, ValueType.TO_BOOLEAN, env.logger(), ExtractMode.BOOLEAN)
        }
    val parser20 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readOptionalValidatedExpression(json, key, ValueType.TO_NUMBER, NumberFields.PARSER_20_VALIDATOR, env.logger(), ExtractMode.NUMBER)
        }
    val parser21 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readValidatedExpression(json, key, ValueType.TO_NUMBER, NumberFields.PARSER_21_VALIDATOR, env.logger(), ExtractMode.NUMBER)
        }
    val parser22 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readExpression(json, key, Gravity.Companion.converter(), env.logger(), NumberFields.PARSER_22_TYPE)
        }
    val parser23 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readExpression(json, key, ValueType.TO_DOUBLE, env.logger(), ExtractMode.DOUBLE)
        }
    val parser24 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readOptionalValidatedExpression(json, key, ValueType.TO_NUMBER, NumberFields.PARSER_24_VALIDATOR, env.logger(), ExtractMode.NUMBER)
        }
    val parser25 = FieldParser<FieldValue<*>?> { key, json, env ->
            JsonFieldReader.readExpression(json, key, Gravity.Companion.converter(), env.logger(), NumberFields.PARSER_25_TYPE)
        }
    /**
     * parser26 and parser27 are built the same way and return identical results for the same
     * input.
     */
    val parser26 = FieldParser<Outline?> { key, json, env ->
            JsonFieldReader.readOptionalObject(json, key, Outline.Companion.creator(), env.logger(), env)
        }
    val parser27 = FieldParser<Outline?> { key, json, env ->
            JsonFieldReader.readOptionalObject(json, key, Outline.Companion.creator(), env.logger(), env)
        }
    /**
     * Unlike the other object parsers, this one goes through readObject rather than
     * readOptionalObject and passes no logger to it.
     */
    val parser28 = FieldParser<Payload?> { key, json, env ->
            val creator = Payload.Companion.creator(); env.logger(); JsonFieldReader.readObject(json, key, creator, env)
        }
    /**
     * Validates a number against PARSER_29_VALIDATOR with PARSER_29_DEFAULT as the reader's
     * default, and falls back to that same default on null.
     */
    val parser29 = FieldParser<FieldValue<*>> { key, json, env ->
            JsonFieldReader.readValidatedExpressionWithDefault(json, key, ValueType.TO_NUMBER, StretchFields.PARSER_29_VALIDATOR, env.logger(), StretchFields.PARSER_29_DEFAULT, ExtractMode.NUMBER)
                ?: StretchFields.PARSER_29_DEFAULT
        }
    }
}
