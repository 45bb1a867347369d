// Stand-in for the kids' ad SDK's cache helper: only the members this project uses.
package imagecache;

public class CacheUtils {
    public static final StringBuilder sharedBuilder = new StringBuilder();
}
