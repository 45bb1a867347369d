// Stand-in for the image loader's grouped linked map of pooled bitmaps: only the members this project calls.
package lg;

import android.graphics.Bitmap;

public class ImageDecoder {
    public ImageDecoder(int kind) {
    }

    public Object get(Object key) {
        return null;
    }

    public void put(Object key, Bitmap bitmap) {
    }

    public Object removeLast() {
        return null;
    }
}
