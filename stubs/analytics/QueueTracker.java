// Stand-in for the video player's media period queue tracker: only the members this project uses.
package analytics;

import collect.ItemList;
import player.Playback;
import source.SourceId;

public class QueueTracker {
    public ItemList ids;
    public SourceId firstId, latestId, currentId;
    public Object state;

    public static SourceId findCurrentId(Playback playback, ItemList ids, SourceId firstId, Object state) {
        return null;
    }

    public void refresh(Object timeline) {
    }
}
