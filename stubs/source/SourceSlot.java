// Stand-in for the video player's media source event dispatcher slot.
package source;

public class SourceSlot {
    public int index;
    public SourceId id;
}
