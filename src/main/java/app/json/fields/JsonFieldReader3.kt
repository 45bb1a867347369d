/*
 * Reads one named field from a JSONObject, with a strategy chosen by an integer kind that is fixed
 * when the object is built. Each instance is a three-argument function taking a key, the JSON
 * object and a ParsingEnvironment, so it can be handed to code that expects a field reader. invoke
 * switches on kind and either calls JsonReader itself or passes work to readObject, readDimension,
 * readString or readList. Those helpers switch on the same kind to pick the converter, validator,
 * type helper and default. Several branches replace a null result with a shared default value.
 */
package app.json.fields

import converters.ValueType
import jsonparser.JsonReader
import jsonparser.TypeHelpers
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parsing.ParsingEnvironment
import values.FieldValue

/**
 * Lambda arity 3 matches the three invoke parameters; kind is the only state, and it decides every
 * branch below.
 */
class JsonFieldReader3(@JvmField val kind: Int) :
    Lambda<Any?>(3), Function3<String, JSONObject, ParsingEnvironment, Any?> {
    
    /**
     * Shared instances for the kinds listed here, so callers can reuse one reader per kind instead
     * of building new ones.
     */
    companion object {
        @JvmField val KIND_0 = JsonFieldReader3(0)
        @JvmField val KIND_1 = JsonFieldReader3(1)
        @JvmField val KIND_2 = JsonFieldReader3(2)
        @JvmField val KIND_3 = JsonFieldReader3(3)
        @JvmField val KIND_5 = JsonFieldReader3(5)
        @JvmField val KIND_6 = JsonFieldReader3(6)
        @JvmField val KIND_7 = JsonFieldReader3(7)
        @JvmField val KIND_8 = JsonFieldReader3(8)
        @JvmField val KIND_9 = JsonFieldReader3(9)
        @JvmField val KIND_10 = JsonFieldReader3(10)
        @JvmField val KIND_11 = JsonFieldReader3(11)
        @JvmField val KIND_12 = JsonFieldReader3(12)
        @JvmField val KIND_13 = JsonFieldReader3(13)
        @JvmField val KIND_15 = JsonFieldReader3(15)
        @JvmField val KIND_16 = JsonFieldReader3(16)
        @JvmField val KIND_17 = JsonFieldReader3(17)
        @JvmField val KIND_18 = JsonFieldReader3(18)
        @JvmField val KIND_20 = JsonFieldReader3(20)
        @JvmField val KIND_21 = JsonFieldReader3(21)
        @JvmField val KIND_22 = JsonFieldReader3(22)
        @JvmField val KIND_25 = JsonFieldReader3(25)
        @JvmField val KIND_26 = JsonFieldReader3(26)
        @JvmField val KIND_28 = JsonFieldReader3(28)
        @JvmField val KIND_29 = JsonFieldReader3(29)
    }
    
    /**
     * Any kind not matched from 0 to 28, including 29 from KIND_29, reaches the else branch, which
     * reads a ContainerChild and falls back to ContainerDefaults.defaultChild on null.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? = when (kind) {
        0 -> JsonReader.readOptionalObject(json, key, OptionalChild.creator(), env.scope(), env)
        1 -> readObject(key, json, env)
        2 -> readObject(key, json, env)
        3 -> readList(key, json, env)
        4 -> readString(key, json, env)
        5 -> readList(key, json, env)
        6 -> readList(key, json, env)
        7 -> JsonReader.readOptionalObject(json, key, ListEntry.creator(), env.scope(), env)
        8 -> readDimension(key, json, env)
        // A null result is replaced with FieldDefaults.defaultChild, unlike kinds 0 and 7, which
        // return the null as it is.
        9 -> JsonReader.readOptionalObject(json, key, DefaultedChild.creator(), env.scope(), env) ?: FieldDefaults.defaultChild
        10 -> readDimension(key, json, env)
        11 -> readDimension(key, json, env)
        12 -> readDimension(key, json, env)
        13 -> readDimension(key, json, env)
        14 -> readString(key, json, env)
        15 -> readString(key, json, env)
        16 -> readDimension(key, json, env)
        17 -> readDimension(key, json, env)
        18 -> readDimension(key, json, env)
        19 -> readString(key, json, env)
        20 -> readString(key, json, env)
        21 -> readDimension(key, json, env)
        // Kind 22 reads a list of plain values checked by ListFieldDefaults.listValidator, not a
        // list of objects as in readList.
        22 -> JsonReader.readOptionalValueList(json, key, ListFieldDefaults.listValidator, env.scope(), env, TypeHelpers.plainTypeHelper)
        23 -> readString(key, json, env)
        24 -> readString(key, json, env)
        25 -> readDimension(key, json, env)
        // Kind 26 uses JsonReader.readObject rather than the optional form, and passes the
        // environment but not the scope value.
        26 -> {
            val creator = RequiredChild.creator()
            env.scope()
            JsonReader.readObject(json, key, creator, env)
        }
        27 -> readString(key, json, env)
        28 -> readDimension(key, json, env)
        else -> JsonReader.readOptionalObject(json, key, ContainerChild.creator(), env.scope(), env) ?: ContainerDefaults.defaultChild
    }
    
    /**
     * Reached only for kinds 1 and 2. Every branch yields SharedChild.Companion, so the result
     * does not depend on kind.
     */
    fun readObject(key: String, json: JSONObject, env: ParsingEnvironment): SharedChild? {
        val parser = when (kind) {
            1 -> SharedChild.Companion
            2 -> SharedChild.Companion
            else -> SharedChild.Companion
        }
        return JsonReader.readOptionalObject(json, key, parser.creator(), env.scope(), env)
    }
    
    /**
     * Reached from invoke for kinds 8, 10 to 13, 16 to 18, 21, 25 and 28. Kind 28 matches no case
     * and takes the else branch.
     */
    fun readDimension(key: String, json: JSONObject, env: ParsingEnvironment): FieldValue<*>? {
        return when (kind) {
            25 -> {
                val validator = LimitDefaults.validator
                val converter = ValueType.limitedConverter
                JsonReader.readOptionalValue(json, key, converter, validator, env.scope(), TypeHelpers.limitedTypeHelper)
            }
            // The default is given to the reader and also used as the elvis fallback, so a null
            // result for kind 8 still returns defaultConvertedValue.
            8 -> {
                val converter = ConvertibleKind.converter()
                val logger = env.scope()
                val default = FieldDefaults.defaultConvertedValue
                JsonReader.readOptionalConvertedWithDefault(json, key, converter, logger, default, FieldDefaults.convertedTypeHelper) ?: default
            }
            // Like kind 8, but the value is also checked by a validator before the
            // ListFieldDefaults fallback applies.
            21 -> {
                val fallback = ListFieldDefaults.defaultValue
                val validator = ListFieldDefaults.valueValidator
                val converter = ValueType.validatedConverter
                JsonReader.readOptionalValidatedWithDefault(json, key, converter, validator, env.scope(), fallback, TypeHelpers.validatedTypeHelper) ?: fallback
            }
            // Kinds 16 and 11 share this shape and differ only in the default: TrailingDefaults
            // here, LeadingDefaults below.
            16 -> {
                val fallback = TrailingDefaults.defaultValue
                val converter = ValueType.defaultedConverter
                JsonReader.readOptionalConvertedWithDefault(json, key, converter, env.scope(), fallback, TypeHelpers.defaultedTypeHelper) ?: fallback
            }
            11 -> {
                val fallback = LeadingDefaults.defaultValue
                val converter = ValueType.defaultedConverter
                JsonReader.readOptionalConvertedWithDefault(json, key, converter, env.scope(), fallback, TypeHelpers.defaultedTypeHelper) ?: fallback
            }
            10 -> {
                val converter = ValueType.plainConverter
                JsonReader.readOptionalConvertedValue(json, key, converter, env.scope(), TypeHelpers.plainTypeHelper)
            }
            // Kinds 12 and 13 use the two LeadingDefaults validators, and kinds 17 and 18 use the
            // two TrailingDefaults ones. None has a fallback, so each can return null.
            12 -> {
                val validator = LeadingDefaults.firstValueValidator
                JsonReader.readOptionalValidatedValue(json, key, validator, env.scope(), TypeHelpers.checkedTypeHelper)
            }
            13 -> {
                val validator = LeadingDefaults.secondValueValidator
                JsonReader.readOptionalValidatedValue(json, key, validator, env.scope(), TypeHelpers.checkedTypeHelper)
            }
            17 -> {
                val validator = TrailingDefaults.firstValueValidator
                JsonReader.readOptionalValidatedValue(json, key, validator, env.scope(), TypeHelpers.checkedTypeHelper)
            }
            18 -> {
                val validator = TrailingDefaults.secondValueValidator
                JsonReader.readOptionalValidatedValue(json, key, validator, env.scope(), TypeHelpers.checkedTypeHelper)
            }
            else -> {
                val converter = ValueType.fallbackConverter
                JsonReader.readOptionalConvertedValue(json, key, converter, env.scope(), TypeHelpers.fallbackTypeHelper)
            }
        }
    }
    
    /**
     * Returns a non-null String through JsonReader.read and passes no scope value. It is reached
     * for kinds 4, 14, 15, 19, 20, 23, 24 and 27. Kind 27 lands in the else branch, which matches
     * the first branch.
     */
    fun readString(key: String, json: JSONObject, env: ParsingEnvironment): String {
        return when (kind) {
            14, 4, 19, 23, 24 -> {
                val converter = JsonReader.defaultConverter
                JsonReader.read(json, key, converter, JsonReader.defaultValidator)
            }
            // Kinds 15 and 20 differ from the default only in their validator, from
            // LeadingDefaults and TrailingDefaults.
            15 -> {
                val validator = LeadingDefaults.stringValidator
                env.scope()
                JsonReader.read(json, key, JsonReader.defaultConverter, validator)
            }
            20 -> {
                val validator = TrailingDefaults.stringValidator
                env.scope()
                JsonReader.read(json, key, JsonReader.defaultConverter, validator)
            }
            else -> {
                val converter = JsonReader.defaultConverter
                JsonReader.read(json, key, converter, JsonReader.defaultValidator)
            }
        }
    }
    
    /**
     * Reached for kinds 3, 5 and 6. Kind 3 reads a list of primitive values, while kinds 5 and 6
     * read lists of objects with their own creator and validator.
     */
    fun readList(key: String, json: JSONObject, env: ParsingEnvironment): List<*>? {
        return when (kind) {
            3 -> {
                val validator = FieldDefaults.primitiveListValidator
                JsonReader.readOptionalList(json, key, validator, env.scope())
            }
            5 -> {
                val parser = OptionEntry.creator()
                JsonReader.readOptionalObjectList(json, key, parser, FieldDefaults.optionListValidator, env.scope(), env)
            }
            else -> {
                JsonReader.readOptionalObjectList(json, key, ListEntry.creator(), FieldDefaults.entryListValidator, env.scope(), env)
            }
        }
    }
}
