// Stand-in for the image loader's bitmap cache wrapper.
package memorycache;

import imageapi.BitmapCache;

public class WrappedBitmapCache implements BitmapCache {
    public WrappedBitmapCache(BitmapCache delegate) {
    }
}
