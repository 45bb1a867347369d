// Stand-in for the kids' ad SDK's event sync task: sends nothing.
package events;

import android.content.Context;
import android.os.AsyncTask;

public class EventSyncTask extends AsyncTask<SyncEvent, Void, Void> {

    public EventSyncTask(Context context) {
    }

    @Override
    protected Void doInBackground(SyncEvent... events) {
        return null;
    }
}
