// Stand-in for the image loader's resource encoder: only the members this project overrides.
package w2;

import java.io.File;

public interface BitmapEncoder {
    int getSize(Options options);

    boolean encodeToFile(Object data, File file, Options options);
}
