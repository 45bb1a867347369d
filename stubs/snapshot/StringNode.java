// Stand-in for the realtime database client's order-by-child index: the child path to order by.
package snapshot;

import core.QueryPath;

public class StringNode {

    public final QueryPath path;

    public StringNode(QueryPath path) {
        this.path = path;
    }
}
