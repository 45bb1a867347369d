// Stand-in for the image loader's request step.
package steps;

import app.imageloader.ImageRequest;

public interface RequestStep {
    String name();

    void run(ImageRequest request);
}
