// Stand-in for the language runtime's renamed array-to-list function.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {

    public static List toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
