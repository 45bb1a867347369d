/*
 * Turns one integer kind into a fixed recipe for reading a JSON field, so each instance acts as a
 * function from a key, a JSONObject and a ParseEnvironment to the parsed value. invoke first sorts
 * the kind into a family. Nested objects are read in place. Lists, plain text, inset objects and
 * expression values go to private helpers, which switch on the same kind again to pick the item
 * creator, validator, value type and default. The companion holds one shared instance for each
 * kind from 0 to 29.
 */
package app.json.fields

import conversion.ValueType
import environment.ParseEnvironment
import org.json.JSONObject
import parsing.ExtractMode
import parsing.JsonFieldReader

/**
 * Reads one JSON field; which field and how is selected by [kind].
 */
class JsonFieldReader2(private val kind: Int) : (String, JSONObject, ParseEnvironment) -> Any? {

    /**
     * The helpers below only match the kinds that invoke sends to them. A kind added here must
     * also be handled in the matching helper, or it falls into that helper's else branch. Any kind
     * above 28 or below 0 reaches the final else and reads a TailBlock object. Where ?: follows a
     * call, a null result becomes the named FieldDefaults constant, so kinds 1 and 10 and the else
     * branch never return null from here. Kinds 5, 19 and 21 return whatever the call gives, null
     * included.
     */
    override fun invoke(key: String, json: JSONObject, env: ParseEnvironment): Any? = when (kind) {
        0 -> readList(key, json, env)
        1 -> JsonFieldReader.readOptionalObject(json, key, FrameBlock.Companion.creator(), env.logger(), env) ?: FieldDefaults.DEFAULT_FRAME
        2 -> readValue(key, json, env)
        3 -> readList(key, json, env)
        4 -> readList(key, json, env)
        5 -> JsonFieldReader.readOptionalObject(json, key, OptionalBlock.Companion.creator(), env.logger(), env)
        6 -> readValue(key, json, env)
        7 -> readValue(key, json, env)
        8 -> readValue(key, json, env)
        9 -> readValue(key, json, env)
        10 -> JsonFieldReader.readOptionalObject(json, key, ContentBlock.Companion.creator(), env.logger(), env) ?: FieldDefaults.DEFAULT_CONTENT
        11 -> readValue(key, json, env)
        12 -> readValue(key, json, env)
        13 -> readValue(key, json, env)
        14 -> readString(key, json, env)
        15 -> readValue(key, json, env)
        16 -> readValue(key, json, env)
        17 -> readValue(key, json, env)
        18 -> readItem(key, json, env)
        19 -> JsonFieldReader.readOptionalObject(json, key, DetailBlock.Companion.creator(), env.logger(), env)
        20 -> readValue(key, json, env)
        21 -> JsonFieldReader.readOptionalObject(json, key, SideBlock.Companion.creator(), env.logger(), env)
        22 -> readItem(key, json, env)
        23 -> readValue(key, json, env)
        24 -> readList(key, json, env)
        25 -> readValue(key, json, env)
        26 -> readValue(key, json, env)
        27 -> readString(key, json, env)
        28 -> readList(key, json, env)
        else -> JsonFieldReader.readOptionalObject(json, key, TailBlock.Companion.creator(), env.logger(), env) ?: FieldDefaults.DEFAULT_TAIL
    }

    /**
     * Kinds 18 and 22 both read an InsetBlock with the same creator. They differ only in the
     * default used when the read yields null: 18 gets DEFAULT_INSET, and any other kind reaching
     * here gets DEFAULT_ALTERNATE_INSET.
     */
    private fun readItem(key: String, json: JSONObject, env: ParseEnvironment) = when (kind) {
        18 -> JsonFieldReader.readOptionalObject(json, key, InsetBlock.Companion.creator(), env.logger(), env) ?: FieldDefaults.DEFAULT_INSET
        else -> JsonFieldReader.readOptionalObject(json, key, InsetBlock.Companion.creator(), env.logger(), env) ?: FieldDefaults.DEFAULT_ALTERNATE_INSET
    }

    /**
     * Each list kind pairs an item creator with its own list validator, and kind 28, like any
     * unlisted kind, falls to TailItem. No default is substituted, so a null result passes
     * straight back to invoke's caller.
     */
    private fun readList(key: String, json: JSONObject, env: ParseEnvironment) = when (kind) {
        0 -> JsonFieldReader.readOptionalList(json, key, LeadItem.Companion.creator(), FieldDefaults.LEAD_ITEMS_VALIDATOR, env.logger(), env)
        3 -> JsonFieldReader.readOptionalList(json, key, EntryItem.Companion.creator(), FieldDefaults.ENTRY_ITEMS_VALIDATOR, env.logger(), env)
        4 -> JsonFieldReader.readOptionalList(json, key, StepItem.Companion.creator(), FieldDefaults.STEP_ITEMS_VALIDATOR, env.logger(), env)
        24 -> JsonFieldReader.readOptionalList(json, key, SlotItem.Companion.creator(), FieldDefaults.SLOT_ITEMS_VALIDATOR, env.logger(), env)
        else -> JsonFieldReader.readOptionalList(json, key, TailItem.Companion.creator(), FieldDefaults.TAIL_ITEMS_VALIDATOR, env.logger(), env)
    }

    /**
     * Kind 14 reads optional text and hands the logger to the reader. Kind 27, the else branch,
     * goes through readRequired with TEXT_VALIDATOR and passes no logger argument.
     */
    private fun readString(key: String, json: JSONObject, env: ParseEnvironment) = when (kind) {
        14 -> JsonFieldReader.readOptional(json, key, JsonFieldReader.NO_CONVERSION, FieldDefaults.OPTIONAL_TEXT_VALIDATOR, env.logger())
        else -> {
            env.logger()
            JsonFieldReader.readRequired(json, key, JsonFieldReader.NO_CONVERSION, FieldDefaults.TEXT_VALIDATOR)
        }
    }

    /**
     * Kinds with no default (2, 17, 20 and 23 for ints, 11 for colour, 13 for text) return the
     * reader's result unchanged. Defaulted kinds pass the default into the call and apply it again
     * after ?:, so a null result still becomes that default. For example, kind 7 yields
     * DEFAULT_BOUNDED_INT whenever its read returns null.
     */
    private fun readValue(key: String, json: JSONObject, env: ParseEnvironment) = when (kind) {
        2 -> JsonFieldReader.readValidatedExpression(json, key, ValueType.INT, FieldDefaults.COUNT_VALIDATOR, env.logger(), ExtractMode.INT)
        // The enum-like kinds 6, 8, 9 and 15 take a converter from the target's companion and a
        // FieldDefaults mode, where the other kinds take a ValueType and an ExtractMode.
        6 -> JsonFieldReader.readDefaultedExpression(json, key, PlacementKind.Companion.converter(), env.logger(), FieldDefaults.DEFAULT_PLACEMENT, FieldDefaults.PLACEMENT_MODE) ?: FieldDefaults.DEFAULT_PLACEMENT
        7 -> JsonFieldReader.readValidatedDefaultedExpression(json, key, ValueType.INT, FieldDefaults.BOUNDED_INT_VALIDATOR, env.logger(), FieldDefaults.DEFAULT_BOUNDED_INT, ExtractMode.INT) ?: FieldDefaults.DEFAULT_BOUNDED_INT
        8 -> JsonFieldReader.readDefaultedExpression(json, key, ScaleKind.Companion.converter(), env.logger(), FieldDefaults.DEFAULT_SCALE, FieldDefaults.SCALE_MODE) ?: FieldDefaults.DEFAULT_SCALE
        9 -> JsonFieldReader.readDefaultedExpression(json, key, FitKind.Companion.converter(), env.logger(), FieldDefaults.DEFAULT_FIT, FieldDefaults.FIT_MODE) ?: FieldDefaults.DEFAULT_FIT
        11 -> JsonFieldReader.readExpression(json, key, ValueType.COLOR, env.logger(), ExtractMode.COLOR)
        12 -> JsonFieldReader.readDefaultedExpression(json, key, ValueType.COLOR, env.logger(), FieldDefaults.DEFAULT_COLOR, ExtractMode.COLOR) ?: FieldDefaults.DEFAULT_COLOR
        13 -> JsonFieldReader.readUnconvertedExpression(json, key, FieldDefaults.TEXT_EXPRESSION_VALIDATOR, env.logger(), ExtractMode.STRING)
        15 -> JsonFieldReader.readDefaultedExpression(json, key, StyleKind.Companion.converter(), env.logger(), FieldDefaults.DEFAULT_STYLE, FieldDefaults.STYLE_MODE) ?: FieldDefaults.DEFAULT_STYLE
        16 -> JsonFieldReader.readDefaultedExpression(json, key, ValueType.BOOLEAN, env.logger(), FieldDefaults.DEFAULT_FLAG, ExtractMode.BOOLEAN) ?: FieldDefaults.DEFAULT_FLAG
        17 -> JsonFieldReader.readValidatedExpression(json, key, ValueType.INT, FieldDefaults.SIZE_VALIDATOR, env.logger(), ExtractMode.INT)
        20 -> JsonFieldReader.readValidatedExpression(json, key, ValueType.INT, FieldDefaults.OFFSET_VALIDATOR, env.logger(), ExtractMode.INT)
        23 -> JsonFieldReader.readValidatedExpression(json, key, ValueType.INT, FieldDefaults.INDEX_VALIDATOR, env.logger(), ExtractMode.INT)
        // Kind 25 is the only DOUBLE read. The else branch below serves kind 26, which is a colour
        // read like kind 12 but defaults to DEFAULT_SECONDARY_COLOR.
        25 -> JsonFieldReader.readDefaultedExpression(json, key, ValueType.DOUBLE, env.logger(), FieldDefaults.DEFAULT_DECIMAL, ExtractMode.DOUBLE) ?: FieldDefaults.DEFAULT_DECIMAL
        else -> JsonFieldReader.readDefaultedExpression(json, key, ValueType.COLOR, env.logger(), FieldDefaults.DEFAULT_SECONDARY_COLOR, ExtractMode.COLOR) ?: FieldDefaults.DEFAULT_SECONDARY_COLOR
    }

    /**
     * readerTwentyNine reaches invoke's final else and reads a TailBlock. Each instance holds only
     * its immutable kind, so sharing these across callers carries no per-call state.
     */
    companion object {
        val readerZero = JsonFieldReader2(0)
        val readerOne = JsonFieldReader2(1)
        val readerTwo = JsonFieldReader2(2)
        val readerThree = JsonFieldReader2(3)
        val readerFour = JsonFieldReader2(4)
        val readerFive = JsonFieldReader2(5)
        val readerSix = JsonFieldReader2(6)
        val readerSeven = JsonFieldReader2(7)
        val readerEight = JsonFieldReader2(8)
        val readerNine = JsonFieldReader2(9)
        val readerTen = JsonFieldReader2(10)
        val readerEleven = JsonFieldReader2(11)
        val readerTwelve = JsonFieldReader2(12)
        val readerThirteen = JsonFieldReader2(13)
        val readerFourteen = JsonFieldReader2(14)
        val readerFifteen = JsonFieldReader2(15)
        val readerSixteen = JsonFieldReader2(16)
        val readerSeventeen = JsonFieldReader2(17)
        val readerEighteen = JsonFieldReader2(18)
        val readerNineteen = JsonFieldReader2(19)
        val readerTwenty = JsonFieldReader2(20)
        val readerTwentyOne = JsonFieldReader2(21)
        val readerTwentyTwo = JsonFieldReader2(22)
        val readerTwentyThree = JsonFieldReader2(23)
        val readerTwentyFour = JsonFieldReader2(24)
        val readerTwentyFive = JsonFieldReader2(25)
        val readerTwentySix = JsonFieldReader2(26)
        val readerTwentySeven = JsonFieldReader2(27)
        val readerTwentyEight = JsonFieldReader2(28)
        val readerTwentyNine = JsonFieldReader2(29)
    }

}
