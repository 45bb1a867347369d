// Stand-in for the image loader's weak reference to an active resource: only the members this project uses.
package engine;

public class ResourceReference {
    public Object resource;

    public void clear() {
    }
}
