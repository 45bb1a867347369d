// Stand-in for the image loader's LRU disk cache: always a miss.
package diskcache;

import java.io.IOException;

public class LruDiskCache {
    public Snapshot get(String key) throws IOException {
        return null;
    }
}
