// Stand-in for the video player's DRM event dispatcher slot.
package events;

public class EventSlot {
    public int index;
    public source.SourceId id;
}
