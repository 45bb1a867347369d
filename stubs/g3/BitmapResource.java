// Stand-in for the image loader's bitmap resource wrapper.
package g3;

import android.graphics.Bitmap;

public class BitmapResource {
    public BitmapResource(Bitmap bitmap, a3.BitmapOptions pool) {
    }
}
