// Stand-in for the kids' ad SDK's analytics store: only the members this project uses.
package analytics;

import android.content.Context;

public class AnalyticsStore {
    public static AnalyticsStore instance;
    public final Object lock = new Object();

    public AnalyticsStore(Context context) {
    }
}
