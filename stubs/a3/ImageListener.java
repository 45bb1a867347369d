// Stand-in for the image loader's bitmap-pool key strategy: only the members this project overrides.
package a3;

import android.graphics.Bitmap;

public interface ImageListener {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void onBitmapReady(Bitmap bitmap);

    Bitmap removeLast();

    String getKey(Bitmap bitmap);

    String createKey(int width, int height, Bitmap.Config config);

    int getSizeInBytes(Bitmap bitmap);
}
