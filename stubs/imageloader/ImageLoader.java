// Stand-in for the image loader's builder under its renamed name: shows a drawable through Glide's placeholder.
package imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private final Activity activity;
    private int placeholderId;

    private ImageLoader(Activity activity) {
        this.activity = activity;
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(activity);
    }

    public ImageLoader builder(Activity activity) {
        return new ImageLoader(activity);
    }

    public ImageLoader placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public void into(ImageView view) {
        // With a null model and no fallback or error drawable, Glide shows the placeholder.
        Glide.with(activity).load((Object) null).placeholder(placeholderId).into(view);
    }
}
