// Stand-in for the image loader's memory cache: only the members this project uses.
package cache;

public class ResourceMemoryCache {
    public Object removedListener;

    public void put(keys.ResourceKey key, engine.EngineResource resource) {
    }
}
