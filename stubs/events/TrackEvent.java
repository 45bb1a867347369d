// Stand-in for the ad SDK's log event.
package events;

public class TrackEvent {
    public String serialize() {
        return "";
    }
}
