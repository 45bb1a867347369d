// Stand-in for the image loader's engine job pool.
package pools;

public class ObjectPool {
    public ObjectPool(int size) {
    }
}
