// Stand-in for the video player's media format: only the fields this project reads.
package media;

import java.util.List;

public class TrackFormat {
    public String id, mimeType, language;
    public int selectionFlags, accessibilityChannel;
    public List initializationData;
    public long subsampleOffset;

    public TrackFormat(TrackFormatBuilder builder) {
        id = builder.id;
        mimeType = builder.mimeType;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData;
        subsampleOffset = builder.subsampleOffset;
    }
}
