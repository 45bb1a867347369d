package regexutil;

import java.io.Serializable;
import java.util.regex.Pattern;

import af.a_2;

public final class RegexWrapper implements Serializable {
    public final Pattern nativePattern;

    public RegexWrapper(String pattern) {
        // Compiled once here, so an invalid pattern throws PatternSyntaxException at construction.
        Pattern compile = Pattern.compile(pattern);
        a_2.q(compile, "compile(pattern)");
        this.nativePattern = compile;
    }

    public final boolean matches(CharSequence charSequence) {
        a_2.r(charSequence, "input");
        // The whole input must match, not just a part of it.
        return this.nativePattern.matcher(charSequence).matches();
    }

    @Override
    public final String toString() {
        String pattern = this.nativePattern.toString();
        a_2.q(pattern, "nativePattern.toString()");
        return pattern;
    }
}
