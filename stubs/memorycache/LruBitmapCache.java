// Stand-in for the image loader's bitmap memory cache.
package memorycache;

import imageapi.BitmapCache;

public class LruBitmapCache implements BitmapCache {
    public LruBitmapCache(int maxSize) {
    }
}
