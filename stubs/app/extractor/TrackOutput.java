// Stand-in for the video player's track output: only the members this project calls.
package app.extractor;

import app.timing.ParsableBytes;
import media.TrackFormat;

public interface TrackOutput {
    void format(TrackFormat format);

    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
