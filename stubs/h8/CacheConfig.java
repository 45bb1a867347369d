// Stand-in for a renamed part of the realtime database client's view cache.
package h8;

public class CacheConfig {
}
