// Stand-in for the ad SDK's queued log event.
package eventlog;

import events.TrackEvent;

public class LogEvent extends TrackEvent {
}
