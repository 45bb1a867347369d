// Stand-in for the realtime database client's query spec: a path with its query params.
package queries;

import core.QueryPath;

public class PathQuery {

    public final QueryPath path;
    public final QueryParams params;

    public PathQuery(QueryPath path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public boolean loadsAllData() {
        return !params.hasStart() && !params.hasEnd();
    }
}
