/*
 * Collects the settings of one image load in public fields; into() stores the callback, builds an
 * ImageRequest from this builder and enqueues it.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import imageapi.ImageCallback;
import imageapi.ImageLoadRequest;
import imageapi.ImageTransformation;
import imageapi.RequestListener;

public final class RequestBuilder implements ImageLoadRequest {
    public ImageCallback callback;
    public ImageView imageView;
    public String fallbackUrl;
    public String url;
    public ImageView.ScaleType scaleType;
    public Bitmap.Config bitmapConfig;
    public int width;
    public int height;
    public int sampleWidth;
    public int sampleHeight;
    public RequestListener listener;
    public boolean fadeIn;
    public String tag;
    public ImageTransformation transformation;
    public int placeholderRes;
    public int errorRes;
    public final CacheManager cacheManager;

    public RequestBuilder(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    /**
     * Set the other fields before calling this, because the request is created and enqueued at
     * once; each call makes and enqueues a new request.
     */
    public final ImageRequest into(ImageCallback callback) {
        this.callback = callback;
        ImageRequest request = new ImageRequest(this);
        ImageRequest.enqueue(request);
        return request;
    }
}
