// Stand-in for the video player's format builder: only the members this project uses.
package media;

import java.util.List;

/**
 * Copying a format shares its initialization list rather than copying it.
 */
public class TrackFormatBuilder {
    public String id, mimeType, language;
    public int selectionFlags, accessibilityChannel;
    public List initializationData;
    public long subsampleOffset;

    public TrackFormatBuilder() {
    }

    public TrackFormatBuilder(TrackFormat format) {
        id = format.id;
        mimeType = format.mimeType;
        language = format.language;
        selectionFlags = format.selectionFlags;
        accessibilityChannel = format.accessibilityChannel;
        initializationData = format.initializationData;
        subsampleOffset = format.subsampleOffset;
    }
}
