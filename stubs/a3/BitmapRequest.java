// Stand-in for the image loader's bitmap key (size and config).
package a3;

import android.graphics.Bitmap;

public class BitmapRequest {
    public int width, height;
    public Bitmap.Config config;
}
