// Stand-in for the realtime database client's sync tree, as the listen code sees it: only the members this project calls.
package sync;

import java.util.Collections;
import java.util.List;

import listen.ListenRequest;
import query.QueryAnchor;

public class QueryStore {

    public Logger logger = new Logger();
    public TaskRunner taskRunner = new TaskRunner();

    public List listenFallback(QueryAnchor anchor, Object tag, ListenRequest error) {
        return Collections.emptyList();
    }

    public QueryTarget resolveTarget(QueryAnchor anchor) {
        return null;
    }

    public static class Logger {

        public void error(String message) {
        }
    }

    public static class TaskRunner {

        public Object run(QueryTask task) {
            return task.call();
        }
    }
}
