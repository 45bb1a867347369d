// Stand-in for the video player's extractors factory: only the member this project calls.
package app.extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
