/*
 * Lazy Kotlin Sequence built from an input text, a start index, a limit and a next-match function.
 * Each iterator() call builds a new b_2 from this sequence, which reads these fields.
 */
package regexutil;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import jf.p_2;
import kotlin.sequences.Sequence;
import regexutil.b_2;
import regexutil.h_2;

public final class StringSplitSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final p_2 nextMatch;

    public StringSplitSequence(CharSequence input, int startIndex, int limit, h_2 nextMatch) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatch = nextMatch;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator object is created on every call rather than reusing one.
        return new b_2(this);
    }
}
