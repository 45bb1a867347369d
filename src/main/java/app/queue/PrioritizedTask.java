/*
 * Base for runnable tasks that sort by priority, which defaults to 5.
 */
package app.queue;

import java.util.UUID;

public abstract class PrioritizedTask implements Runnable, Comparable {
    public int priority = 5;

    public PrioritizedTask() {
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    /**
     * Orders higher priority first: 8 against 5 returns -1, so a sort or priority queue places the
     * 8 task earlier; equal priorities compare as 0.
     */
    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        int own = this.priority;
        int otherPriority = other.priority;
        if (own < otherPriority) {
            return 1;
        }
        if (own > otherPriority) {
            return -1;
        }
        return 0;
    }
}
