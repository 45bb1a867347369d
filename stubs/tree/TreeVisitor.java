// Stand-in for the realtime database client's tree visitor, under the name the Kotlin code uses.
package tree;

import sync.QueryPath;

public interface TreeVisitor {

    Object selectValue(QueryPath path, Object value, Object accumulator);
}
