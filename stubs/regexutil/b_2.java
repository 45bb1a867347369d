// Stand-in for the language runtime's renamed iterator of a split sequence: it yields nothing.
package regexutil;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class b_2 implements Iterator {

    public b_2(StringSplitSequence sequence) {
    }

    @Override
    public boolean hasNext() {
        // Yields no pieces; Kotlin's split yields at least one.
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
