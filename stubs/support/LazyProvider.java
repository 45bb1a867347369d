// Stand-in for the image loader's lazy disk cache provider.
package support;

public class LazyProvider {
    public LazyProvider(cache.DiskCacheFactory factory) {
    }
}
