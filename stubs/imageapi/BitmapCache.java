// Stand-in for the image loader's bitmap cache type.
package imageapi;

public interface BitmapCache {
}
