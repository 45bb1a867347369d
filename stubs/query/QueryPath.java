// Stand-in for the realtime database client's path, as the date/visitor code sees it.
package query;

public class QueryPath {

    public String asKey() {
        return "";
    }
}
