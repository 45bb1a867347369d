// Stand-in for the image loader's util: only the member this project calls.
package q3;

import android.graphics.Bitmap;

public class BitmapUtil {
    public static int getBitmapByteSize(Bitmap bitmap) {
        // Always 0 here; the image loader measures the bitmap's bytes.
        return 0;
    }
}
