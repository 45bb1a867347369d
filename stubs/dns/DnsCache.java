// Stand-in for the kids' ad SDK's DNS answer cache: only the members this project uses.
package dns;

import java.util.HashMap;
import java.util.Map;

public class DnsCache {
    public static final Map<Object, Object> entries = new HashMap<>();
}
