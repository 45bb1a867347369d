// Stand-in for the realtime database client's path, as the merged SDK classes see it.
package app.dbcore;

import app.snapshot.ChildName;

public class QueryPath {

    public static final QueryPath EMPTY = new QueryPath(null);

    public QueryPath(ChildName name) {
    }

    public ChildName front() {
        return null;
    }

    public QueryPath popFront() {
        return EMPTY;
    }

    public QueryPath child(ChildName name) {
        return this;
    }
}
