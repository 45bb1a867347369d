// Stand-in for a task of the realtime database client's sync tree: only the members this project calls.
package sync;

import java.util.Collections;
import java.util.concurrent.Callable;

public class QueryTask implements Callable<Object> {

    public QueryTask(QueryStore store, Object target, int kind) {
    }

    @Override
    public Object call() {
        return Collections.emptyList();
    }
}
