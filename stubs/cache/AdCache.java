// Stand-in for an ad SDK's preloaded-ad cache: only the members this project reads.
package cache;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<Object, Object> entries = new HashMap<>();
}
