// Stand-in for an animation scheduler: only the members this project uses.
package animation;

import java.util.ArrayList;
import java.util.Collection;

public class AnimatorScheduler {
    public final Collection<Object> scheduledFutures = new ArrayList<>();
}
