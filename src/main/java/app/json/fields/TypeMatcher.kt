/*
 * Maps an integer kind to a runtime type test, so each instance is a predicate on Any that reports
 * whether the value is an instance of the chosen option type. Kinds 0 to 2 test three distinct
 * types. From kind 3 onward the checks cycle through ModeOption, PrimaryAxisOption and
 * SecondaryAxisOption, with ExtraOption at 8 and 14, so many kinds test the same type. The
 * companion holds one shared instance for each kind from 0 to 29.
 */
package app.json.fields

/**
 * Checks whether a value is an instance of the type selected by [kind].
 */
class TypeMatcher(private val kind: Int) : (Any) -> Boolean {

    /**
     * invoke only delegates, so an instance can be passed wherever a (Any) -> Boolean is expected.
     */
    override fun invoke(v: Any): Boolean = matches(v)

    /**
     * Each branch is a plain is check, so subclasses of the option type also match. Kind 29, and
     * any kind above 28 or below 0, tests SecondaryAxisOption. For example, matcherTwentyNine and
     * matcherFive give the same answer for every value.
     */
    private fun matches(v: Any) = when (kind) {
        0 -> v is LeadingOption
        1 -> v is CenterOption
        2 -> v is TrailingOption
        3 -> v is ModeOption
        4 -> v is PrimaryAxisOption
        5 -> v is SecondaryAxisOption
        6 -> v is PrimaryAxisOption
        7 -> v is SecondaryAxisOption
        8 -> v is ExtraOption
        9 -> v is ModeOption
        10 -> v is PrimaryAxisOption
        11 -> v is SecondaryAxisOption
        12 -> v is PrimaryAxisOption
        13 -> v is SecondaryAxisOption
        14 -> v is ExtraOption
        15 -> v is ModeOption
        16 -> v is PrimaryAxisOption
        17 -> v is SecondaryAxisOption
        18 -> v is PrimaryAxisOption
        19 -> v is SecondaryAxisOption
        20 -> v is ModeOption
        21 -> v is PrimaryAxisOption
        22 -> v is SecondaryAxisOption
        23 -> v is PrimaryAxisOption
        24 -> v is SecondaryAxisOption
        25 -> v is ModeOption
        26 -> v is PrimaryAxisOption
        27 -> v is SecondaryAxisOption
        28 -> v is PrimaryAxisOption
        else -> v is SecondaryAxisOption
    }

    /**
     * Instances keep only their immutable kind, so these shared ones hold no state between calls.
     */
    companion object {
        val matcherZero = TypeMatcher(0)
        val matcherOne = TypeMatcher(1)
        val matcherTwo = TypeMatcher(2)
        val matcherThree = TypeMatcher(3)
        val matcherFour = TypeMatcher(4)
        val matcherFive = TypeMatcher(5)
        val matcherSix = TypeMatcher(6)
        val matcherSeven = TypeMatcher(7)
        val matcherEight = TypeMatcher(8)
        val matcherNine = TypeMatcher(9)
        val matcherTen = TypeMatcher(10)
        val matcherEleven = TypeMatcher(11)
        val matcherTwelve = TypeMatcher(12)
        val matcherThirteen = TypeMatcher(13)
        val matcherFourteen = TypeMatcher(14)
        val matcherFifteen = TypeMatcher(15)
        val matcherSixteen = TypeMatcher(16)
        val matcherSeventeen = TypeMatcher(17)
        val matcherEighteen = TypeMatcher(18)
        val matcherNineteen = TypeMatcher(19)
        val matcherTwenty = TypeMatcher(20)
        val matcherTwentyOne = TypeMatcher(21)
        val matcherTwentyTwo = TypeMatcher(22)
        val matcherTwentyThree = TypeMatcher(23)
        val matcherTwentyFour = TypeMatcher(24)
        val matcherTwentyFive = TypeMatcher(25)
        val matcherTwentySix = TypeMatcher(26)
        val matcherTwentySeven = TypeMatcher(27)
        val matcherTwentyEight = TypeMatcher(28)
        val matcherTwentyNine = TypeMatcher(29)
    }

}
