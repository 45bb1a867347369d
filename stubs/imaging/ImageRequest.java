// Stand-in for the image loader's request under its renamed name: loads its source through Glide.
package imaging;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageRequest {
    private final Context context;
    public String source;
    public boolean hasSource;

    ImageRequest(Context context) {
        this.context = context;
    }

    public void into(ImageView view) {
        Glide.with(context).load(hasSource ? source : null).into(view);
    }
}
