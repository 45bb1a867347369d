// Stand-in for the image loader's cache settings: only the members this project uses.
package cacheconfig;

import java.io.File;

public class CacheConfig {
    public static CacheConfig defaultConfig;
    public File directory;
    public long maxDiskSize;
    public int memorySize;

    public static CacheConfig create(File directory) {
        CacheConfig config = new CacheConfig();
        config.directory = directory;
        return config;
    }
}
