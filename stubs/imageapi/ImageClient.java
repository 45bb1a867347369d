// Stand-in for the image loader's client interface: only the members this project implements.
package imageapi;

import java.io.InputStream;

public interface ImageClient {
    boolean isCached(String imageUrl, String key, String cachePath);

    ImageLoadRequest load(String imageUrl);

    InputStream getCacheStream(String imageUrl, String key);
}
