// Stand-in for the video player's analytics event time.
package analytics;

public class EventInfo {
}
