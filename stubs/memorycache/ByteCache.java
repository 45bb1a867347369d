// Stand-in for the image loader's byte memory cache: stores nothing.
package memorycache;

public class ByteCache {
    public ByteCache(int maxSize) {
    }

    public Object get(String key) {
        return null;
    }

    public void put(String key, byte[] value) {
    }
}
