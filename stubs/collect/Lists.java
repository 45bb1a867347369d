// Stand-in for the video player's list copy helper.
package collect;

public class Lists {
    public static ItemList copyOf(ItemList list) {
        return list;
    }
}
