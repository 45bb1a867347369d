// Stand-in for the video player's source of a period list.
package collect;

public interface ItemSource {
    ItemList items();
}
