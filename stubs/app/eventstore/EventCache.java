// Stand-in for the ad SDK's event repository interface.
package app.eventstore;

import java.util.ArrayList;
import java.util.List;

import app.event.TrackEvent;

public interface EventCache {
    List fetchQueuedItems(int type, ArrayList excluded);

    void saveItem(TrackEvent event, int type);

    void removeAndNotify(int type, List events);

    boolean checkMeet(int type, boolean force);
}
