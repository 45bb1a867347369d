// Stand-in for the realtime database client's immutable-tree visitor, under the name the date/visitor code uses.
package callbacks;

import query.QueryPath;

public interface ResultStore {

    Object storeResult(QueryPath path, Object value, Object accumulator);
}
