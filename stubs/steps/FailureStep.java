// Stand-in for the image loader's failure step: does nothing.
package steps;

import app.imageloader.ImageRequest;

public class FailureStep {
    public FailureStep(int code, String message, Throwable error) {
    }

    public void run(ImageRequest request) {
    }
}
