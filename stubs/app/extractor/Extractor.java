// Stand-in for the video player's extractor: only the members this project calls.
package app.extractor;

import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);
}
