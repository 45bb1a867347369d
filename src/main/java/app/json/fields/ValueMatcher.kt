/*
 * Turns a single value into either a Boolean type check or a constant parsed from a string, with
 * kind selecting which. invoke does the string-to-constant kinds (9, 11, 12, 14, 21) and the casts
 * (25 to 27) itself and sends the type-check kinds to matches, which switches on kind again. An
 * unrecognised string yields null, as does any kind above 27. The companion holds one shared
 * instance for each kind from 0 to 27.
 */
package app.json.fields

import jf.l_2
import kotlin.jvm.internal.Lambda
import sf.m0_2
import sf.p_2

/** Converts or type-checks a single value; [kind] selects the operation. */
class ValueMatcher(@JvmField val kind: Int) : Lambda<Any?>(1), l_2 {
    /**
     * The string kinds cast with as String, so a non-String or null input throws
     * ClassCastException or NullPointerException instead of returning null. Matching is exact and
     * case-sensitive: "top" gives Position.TOP, but "Top" gives null.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return matches(value)
            1 -> return matches(value)
            2 -> return matches(value)
            3 -> return matches(value)
            4 -> return matches(value)
            5 -> return matches(value)
            6 -> return matches(value)
            7 -> return matches(value)
            8 -> return matches(value)
            // Eight position strings are recognised, covering the four sides and four corners.
            9 -> return when (value as String) {
                "left" -> Position.LEFT
                "top-left" -> Position.TOP_LEFT
                "top" -> Position.TOP
                "top-right" -> Position.TOP_RIGHT
                "right" -> Position.RIGHT
                "bottom-right" -> Position.BOTTOM_RIGHT
                "bottom" -> Position.BOTTOM
                "bottom-left" -> Position.BOTTOM_LEFT
                else -> null
            }
            10 -> return matches(value)
            // Kinds 11 and 12 both accept "data_change" and "state_change" but map them to
            // different types (ChangeTrigger versus TransitionTrigger), so the kind decides the
            // result type.
            11 -> return when (value as String) {
                "none" -> ChangeTrigger.NONE
                "data_change" -> ChangeTrigger.DATA_CHANGE
                "state_change" -> ChangeTrigger.STATE_CHANGE
                "any_change" -> ChangeTrigger.ANY_CHANGE
                else -> null
            }
            12 -> return when (value as String) {
                "data_change" -> TransitionTrigger.DATA_CHANGE
                "state_change" -> TransitionTrigger.STATE_CHANGE
                "visibility_change" -> TransitionTrigger.VISIBILITY_CHANGE
                else -> null
            }
            13 -> return matches(value)
            14 -> return when (value as String) {
                "on_condition" -> TriggerMode.ON_CONDITION
                "on_variable" -> TriggerMode.ON_VARIABLE
                else -> null
            }
            15 -> return matches(value)
            16 -> return matches(value)
            17 -> return matches(value)
            18 -> return matches(value)
            19 -> return matches(value)
            20 -> return matches(value)
            21 -> return when (value as String) {
                "visible" -> Visibility.VISIBLE
                "invisible" -> Visibility.INVISIBLE
                "gone" -> Visibility.GONE
                else -> null
            }
            22 -> return matches(value)
            23 -> return matches(value)
            // Kind 24 (NULL_CHECK) goes to matches' else branch, which is true only for null.
            24 -> return matches(value)
            // The value comes back unchanged as a String; a non-String, including null, throws at
            // the cast.
            25 -> return value as String
            // Kinds 26 and 27 use safe casts, so a value of another type becomes null instead of
            // throwing.
            26 -> return value as? p_2
            27 -> return value as? m0_2
            else -> return null
        }
    }

    /**
     * Each listed kind tests one type with is, which is false for null, so null never passes a
     * type check. Several kinds test the same type (0, 6 and 7 all check ImageScale) as separate
     * instances. Any kind not listed, such as 24, returns true only when the value is null.
     */
    fun matches(value: Any?): Boolean {
        when (kind) {
            0 -> return value is ImageScale
            1 -> return value is Visibility
            2 -> return value is BlendMode
            3 -> return value is FontFamily
            4 -> return value is SizeUnit
            5 -> return value is FontWeight
            6 -> return value is ImageScale
            7 -> return value is ImageScale
            8 -> return value is Position
            10 -> return value is Position
            13 -> return value is TriggerMode
            15 -> return value is HorizontalAlignment
            16 -> return value is VerticalAlignment
            17 -> return value is Visibility
            18 -> return value is HorizontalAlignment
            19 -> return value is VerticalAlignment
            20 -> return value is Visibility
            22 -> return value is SizeUnit
            23 -> return value is SizeUnit
            else -> return value == null
        }
    }

    /**
     * Each constant's kind matches the branch in invoke that it runs; for example,
     * VISIBILITY_FROM_STRING is kind 21 and maps "gone" to Visibility.GONE.
     */
    companion object {
        @JvmField val IMAGE_SCALE_CHECK = ValueMatcher(0)
        @JvmField val VISIBILITY_CHECK = ValueMatcher(1)
        @JvmField val BLEND_MODE_CHECK = ValueMatcher(2)
        @JvmField val FONT_FAMILY_CHECK = ValueMatcher(3)
        @JvmField val SIZE_UNIT_CHECK = ValueMatcher(4)
        @JvmField val FONT_WEIGHT_CHECK = ValueMatcher(5)
        @JvmField val SECOND_IMAGE_SCALE_CHECK = ValueMatcher(6)
        @JvmField val THIRD_IMAGE_SCALE_CHECK = ValueMatcher(7)
        @JvmField val POSITION_CHECK = ValueMatcher(8)
        @JvmField val POSITION_FROM_STRING = ValueMatcher(9)
        @JvmField val SECOND_POSITION_CHECK = ValueMatcher(10)
        @JvmField val CHANGE_TRIGGER_FROM_STRING = ValueMatcher(11)
        @JvmField val TRANSITION_TRIGGER_FROM_STRING = ValueMatcher(12)
        @JvmField val TRIGGER_MODE_CHECK = ValueMatcher(13)
        @JvmField val TRIGGER_MODE_FROM_STRING = ValueMatcher(14)
        @JvmField val HORIZONTAL_ALIGNMENT_CHECK = ValueMatcher(15)
        @JvmField val VERTICAL_ALIGNMENT_CHECK = ValueMatcher(16)
        @JvmField val SECOND_VISIBILITY_CHECK = ValueMatcher(17)
        @JvmField val SECOND_HORIZONTAL_ALIGNMENT_CHECK = ValueMatcher(18)
        @JvmField val SECOND_VERTICAL_ALIGNMENT_CHECK = ValueMatcher(19)
        @JvmField val THIRD_VISIBILITY_CHECK = ValueMatcher(20)
        @JvmField val VISIBILITY_FROM_STRING = ValueMatcher(21)
        @JvmField val SECOND_SIZE_UNIT_CHECK = ValueMatcher(22)
        @JvmField val THIRD_SIZE_UNIT_CHECK = ValueMatcher(23)
        @JvmField val NULL_CHECK = ValueMatcher(24)
        @JvmField val LINE_PASSTHROUGH = ValueMatcher(25)
        @JvmField val DISPATCHER_CAST = ValueMatcher(26)
        @JvmField val EXECUTOR_DISPATCHER_CAST = ValueMatcher(27)
    }
}
