// Stand-in for the image loader's array pool: only the member this project calls.
package cache;

public interface ArrayCache {
    Object get(Class type, int size);
}
