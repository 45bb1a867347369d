// Stand-in for the realtime database client's value listener, under the names the tracking code uses.
package u7;

import database.ReadError;
import database.Snapshot;

public interface HtmlViewWrapper extends database.HtmlViewWrapper {

    void applyAdmobId(Attributes snapshot);

    void onReadFailed(u7.ReadError error);

    @Override
    default void onDataLoaded(Snapshot snapshot) {
        applyAdmobId(snapshot);
    }

    @Override
    default void onCancelled(ReadError error) {
        onReadFailed(error);
    }
}
