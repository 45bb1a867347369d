// Stand-in for a value map holder: only the members this project uses.
package app.store;

import java.util.HashMap;
import java.util.Map;

public class ValueBag {
    public final Map<String, Object> values = new HashMap<>();
}
