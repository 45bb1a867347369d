// Stand-in for the ad SDK's stored event repository: only the members this project calls.
package app.eventstore;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.event.TrackEvent;

public class EventStore implements EventCache {
    public EventStore(Object context) {
    }

    public EventStore(int type) {
    }

    @Override
    public List fetchQueuedItems(int type, ArrayList excluded) {
        return null;
    }

    public LinkedList fetchAfter(TrackEvent event, int count) {
        return null;
    }

    @Override
    public void saveItem(TrackEvent event, int type) {
    }

    @Override
    public void removeAndNotify(int type, List events) {
    }

    @Override
    public boolean checkMeet(int type, boolean force) {
        return false;
    }
}
