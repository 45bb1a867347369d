// Stand-in for the realtime database client's query spec, as the listen code sees it: only the members this project calls.
package query;

import sync.QueryPath;

public class QueryAnchor {

    public QueryPath path;
}
