// Stand-in for the image loader's step listener.
package imageapi;

import app.imageloader.ImageRequest;

public interface RequestListener {
    void beforeStep(String step, ImageRequest request);

    void afterStep(String step, ImageRequest request);
}
