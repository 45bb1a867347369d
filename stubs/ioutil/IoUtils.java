// Stand-in for the image loader's I/O helper: closes nothing.
package ioutil;

public class IoUtils {
    public static void closeQuietly(Object closeable) {
    }
}
