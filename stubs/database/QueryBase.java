// Stand-in for the realtime database client's query base: the repository and the path.
package database;

import core.QueryPath;
import core.QuerySpec;

public class QueryBase {

    public final QuerySpec repo;
    public final QueryPath path;

    public QueryBase(QuerySpec repo, QueryPath path) {
        this.repo = repo;
        this.path = path;
    }
}
