// Stand-in for the image loader's cache write request.
package app.imageloader;

import app.imageloader.options.CacheOptions;

public class CacheRequest {
    public String key;
    public CacheOptions cacheOptions;
}
