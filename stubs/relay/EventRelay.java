// Stand-in for the video player's renderer event dispatcher: only the field this project reads.
package relay;

public class EventRelay {
    public RelayTarget target;
}
