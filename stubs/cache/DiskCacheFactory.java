// Stand-in for the image loader's disk cache factory.
package cache;

public interface DiskCacheFactory {
}
