// Stand-in for the realtime database client's query params: the order-by index and the start and end bounds.
package queries;

import snapshot.NumberNode;
import snapshot.StringNode;

public class QueryParams {

    public StringNode index;
    public NumberNode startValue;
    public String startName;
    public NumberNode endValue;
    public String endName;

    public QueryParams copy() {
        QueryParams p = new QueryParams();
        p.index = index;
        p.startValue = startValue;
        p.startName = startName;
        p.endValue = endValue;
        p.endName = endName;
        return p;
    }

    public boolean hasStart() {
        return startValue != null;
    }

    public boolean hasEnd() {
        return endValue != null;
    }

    public boolean isValid() {
        return true;
    }
}
