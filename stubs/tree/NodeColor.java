// Stand-in for the realtime database client's red-black tree node colour.
package tree;

public enum NodeColor {
    RED, BLACK
}
