// Stand-in for the ad SDK's tracking event.
package app.event;

public class TrackEvent {
    public String getId() {
        return null;
    }
}
