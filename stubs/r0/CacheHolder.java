// Stand-in for a renamed part of the realtime database client's view cache: only the members this project calls.
package r0;

import h8.CacheConfig;
import h8.CacheEntry;

public class CacheHolder {

    public boolean enabled;

    public CacheHolder(CacheConfig config, boolean fullyInitialized, boolean filtered) {
    }

    public CacheEntry build() {
        return null;
    }
}
