// Stand-in for the video player's format builder: only the fields this project sets.
package media;

import java.util.List;

public class TrackFormatBuilder {
    public String id, mimeType, language;
    public int selectionFlags, accessibilityChannel;
    public List initializationData;
}
