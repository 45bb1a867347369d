// Stand-in for the video player's format-changed analytics event.
package player;

import analytics.EventInfo;
import media.FormatDetails;

public class FormatEvent {
    public FormatEvent(EventInfo event, MediaFormat format, FormatDetails details, int kind) {
    }
}
