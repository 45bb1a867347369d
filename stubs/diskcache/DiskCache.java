// Stand-in for the image loader's disk cache: stores nothing.
package diskcache;

import java.io.File;
import java.util.concurrent.ExecutorService;

public class DiskCache {
    public LruDiskCache lruCache = new LruDiskCache();

    public DiskCache(File directory, long maxSize, ExecutorService executor) {
    }

    public void put(String key, byte[] value) {
    }
}
