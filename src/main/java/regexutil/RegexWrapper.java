/*
 * Wraps a compiled java.util.regex.Pattern, offering whole-input matching and giving back the
 * source pattern as its string form.
 */
package regexutil;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class RegexWrapper implements Serializable {
    public final Pattern nativePattern;

    public RegexWrapper(String pattern) {
        // Compiling here means an invalid pattern throws PatternSyntaxException at construction,
        // not at the first match.
        Pattern nativePattern = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
        this.nativePattern = nativePattern;
    }

    public final boolean matches(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        // Matcher.matches requires the entire input to match, so "ab" against pattern "a" gives
        // false.
        return this.nativePattern.matcher(charSequence).matches();
    }

    @Override
    public final String toString() {
        // Pattern.toString returns the source expression the pattern was compiled from.
        String pattern = this.nativePattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "nativePattern.toString()");
        return pattern;
    }
}
