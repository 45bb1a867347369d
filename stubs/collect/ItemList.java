// Stand-in for the video player's immutable list: only the members this project calls.
package collect;

public class ItemList {
    public boolean isEmpty() {
        return true;
    }

    public Object get(int index) {
        return null;
    }
}
