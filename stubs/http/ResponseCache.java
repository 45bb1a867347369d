// Stand-in for an HTTP response cache: only the members this project uses.
package http;

import java.util.HashMap;
import java.util.Map;

public class ResponseCache {
    public static final Object LOCK = new Object();
    public Map<String, Object> responses = new HashMap<>();
}
