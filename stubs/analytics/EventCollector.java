// Stand-in for the video player's analytics collector: only the members this project uses.
package analytics;

import player.FormatEvent;
import player.Playback;

public class EventCollector {
    public Playback playback;
    public QueueTracker queueTracker;

    public EventInfo newEvent() {
        return null;
    }

    public void send(EventInfo event, int type, FormatEvent action) {
    }
}
