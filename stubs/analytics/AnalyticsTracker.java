// Stand-in for the analytics SDK's screen tracker and network-change receiver: does nothing.
package analytics;

import android.app.Activity;
import android.content.BroadcastReceiver;

import java.util.ArrayList;

public class AnalyticsTracker {

    public boolean registered;
    public Activity activity;
    public BroadcastReceiver receiver;
    public ArrayList listeners = new ArrayList();

    public void register(Activity activity) {
    }

    public void trackScreen(Activity activity) {
    }
}
