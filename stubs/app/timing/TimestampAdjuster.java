// Stand-in for the video player's timestamp adjuster: only the members this project uses.
package app.timing;

public class TimestampAdjuster {
    public long lastTimestamp, timestampOffset;

    public long getFirstTimestamp() {
        return 0;
    }

    public long getTimestampOffset() {
        return timestampOffset;
    }
}
