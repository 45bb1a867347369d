// Stand-in for the image loader's decode job factory.
package engine;

public class DiskCacheProvider {
    public DiskCacheProvider(support.LazyProvider provider) {
    }
}
