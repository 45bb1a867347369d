// Stand-in for the image loader's active resources: only the members this project uses.
package engine;

import java.util.HashMap;
import java.util.Map;

public class ActiveResourceTracker {
    public final Map references = new HashMap();
    public Object listener;

    public ActiveResourceTracker(boolean retainActive) {
    }
}
