// Stand-in for the image loader's entry points under their renamed name: hands each load on to Glide.
package imaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Each factory, including get(Activity), returns a fresh loader; load goes straight to Glide.
 */
public final class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader getRetriever(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader get(Activity activity) {
        return new ImageLoader(activity);
    }

    public ImageRequest newRequest() {
        return new ImageRequest(context);
    }

    public RequestBuilder<Drawable> load(int resourceId) {
        return Glide.with(context).load(resourceId);
    }
}
