// Stand-in for the ad SDK's event tracking hook.
package tracking;

import eventlog.LogEvent;

public interface TrackingHook {
    void sendEvent(LogEvent event);
}
