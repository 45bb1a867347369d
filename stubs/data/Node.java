// Stand-in for the realtime database client's node, as the date/visitor code sees it.
package data;

public interface Node {

    Object toObject(boolean exportFormat);
}
