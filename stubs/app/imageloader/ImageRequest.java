// Stand-in for the image loader's request: enqueue does nothing.
package app.imageloader;

import imageapi.RequestListener;
import java.util.LinkedList;
import java.util.Queue;

public class ImageRequest {
    public Queue steps = new LinkedList();
    public RequestListener listener;

    public ImageRequest(RequestBuilder builder) {
    }

    public static void enqueue(ImageRequest request) {
    }
}
