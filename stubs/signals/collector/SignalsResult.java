// Stand-in for the ad SDK's collected signals.
package signals.collector;

import java.util.HashMap;
import java.util.Map;

public class SignalsResult {
    public Map signals = new HashMap();
    public String errorMessage;
}
