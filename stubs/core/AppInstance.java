// Stand-in for the app-instance handle of the database and installations clients: only the members this project calls.
package core;

import android.content.Context;

public class AppInstance {

    public Context context;

    /**
     * Never throws here, unlike the app handle, which throws IllegalStateException once the app
     * has been deleted.
     */
    public void ensureActive() {
    }

    public String getPersistenceKey() {
        return null;
    }
}
