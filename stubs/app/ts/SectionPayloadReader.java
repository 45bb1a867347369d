// Stand-in for the video player's section payload reader: only the members this project overrides.
package app.ts;

import app.extractor.ExtractorOutput;
import app.timing.ParsableBytes;
import app.timing.TimestampAdjuster;

public interface SectionPayloadReader {
    void attachTrackOutput(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(ParsableBytes data);
}
