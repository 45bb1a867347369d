// Stand-in for the ad SDK's image loader: only the members this project calls.
package k0;

public class ImageLoader {
    public Object target;

    public void markAttached() {
    }

    public void onIndex(ImageTask task, int index) {
    }
}
