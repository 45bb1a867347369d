// Stand-in for the realtime database client's query spec, under the name the Kotlin code uses.
package query;

import core.QueryPath;
import queries.PathQuery;
import queries.QueryParams;

public class QuerySpec extends PathQuery {

    public QuerySpec(QueryPath path, QueryParams params) {
        super(path, params);
    }
}
