// Stand-in for the realtime database client's query, under the name the Kotlin code uses.
package database;

import core.QueryPath;
import core.QuerySpec;
import queries.QueryParams;

public class DataQuery extends QueryBase {

    public final QueryParams params;

    public DataQuery(QuerySpec repo, QueryPath path, QueryParams params) {
        super(repo, path);
        this.params = params;
    }
}
