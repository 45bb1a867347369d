// Stand-in for the video player's queue update callback: only the field this project reads.
package player;

public class QueueCallback {
    public Object collector;
}
