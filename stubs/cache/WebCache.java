// Stand-in for the kids' ad SDK's page cache: caches nothing.
package cache;

public class WebCache {
    public static WebCache instance;

    public boolean isCached(String url) {
        return false;
    }

    public void cache(String url, String data) {
    }

    public Entry getCached(String url) {
        return null;
    }

    public static class Entry {
        public String baseUrl;
        public String data;
    }
}
