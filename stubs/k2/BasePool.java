// Stand-in for the image loader's base key pool: only the members this project calls.
package k2;

public class BasePool {
    public Object obtain() {
        return null;
    }
}
