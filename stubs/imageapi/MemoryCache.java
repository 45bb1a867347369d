// Stand-in for the image loader's memory cache type.
package imageapi;

public interface MemoryCache {
}
