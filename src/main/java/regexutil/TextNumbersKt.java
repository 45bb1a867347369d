/*
 * Provides toIntOrNull, which parses a decimal string to an Integer and returns null instead of
 * throwing on empty, malformed or out-of-range input.
 */
package regexutil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import regexutil.f_2;

public abstract class TextNumbersKt extends f_2 {
    /**
     * Parses a decimal integer, returning null for malformed input or overflow.
     * The value is accumulated as a negative number so that Integer.MIN_VALUE fits.
     */
    public static final Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        // limit is the most negative accumulated value allowed: -Integer.MAX_VALUE for a positive
        // result, switched to Integer.MIN_VALUE when a minus sign is seen.
        int limit = -Integer.MAX_VALUE;
        char firstChar = str.charAt(0);
        int index = 0;
        int result = 0;
        // Any first character below '0' is treated as a possible sign; only '-' and '+' are
        // accepted, and a lone sign returns null.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                isNegative = true;
                limit = Integer.MIN_VALUE;
            } else if (firstChar != '+') {
                return null;
            }
            index = 1;
        }
        // limitBeforeMul starts at a fixed threshold; the first time result drops below it, it is
        // replaced by limit / 10, and a result below that would overflow when multiplied by 10.
        int limitBeforeMul = -59652323;
        while (index < length) {
            // Character.digit also accepts non-ASCII Unicode decimal digits, not just '0' to '9'.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // Example: "2147483648" reaches result -214748364, passes this check at limit/10 =
            // -214748364, then fails below because -2147483640 < -2147483647 + 8.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // This tests multiplied - digit < limit without performing a subtraction that could
            // overflow; for "-2147483648" it is equal, not less, so MIN_VALUE is accepted.
            if (multiplied < limit + digit) {
                return null;
            }
            // Digits are subtracted because the value is built as a negative number.
            result = multiplied - digit;
            index++;
        }
        // Negating is safe for a positive result because its magnitude is at most
        // Integer.MAX_VALUE.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }
}
