// Stand-in for the realtime database client's query: value listeners on a path, optionally filtered by its params.
package database;

import core.QueryPath;
import core.QuerySpec;
import core.ValueListener;
import queries.PathQuery;
import queries.QueryParams;

public class Query extends DataQuery {

    public Query(QuerySpec repo, QueryPath path, QueryParams params, boolean orderBySet) {
        super(repo, path, params);
    }

    public void addListener(HtmlViewWrapper listener) {
        addEventRegistration(new ValueListener(repo, listener, new PathQuery(path, params)));
    }

    public void addValueEventListener(HtmlViewWrapper listener) {
        addListener(listener);
    }

    /** Removes every registration of the listener. */
    public void removeEventListener(HtmlViewWrapper listener) {
        repo.scheduleNow(new AddListenerTask(this, new ValueListener(repo, listener, new PathQuery(path, params)), 0));
    }

    /** The listener gets the current value on the main looper, and again after each write at, above or below the path. */
    public void addEventRegistration(ValueListener registration) {
        repo.scheduleNow(new AddListenerTask(this, registration, 1));
    }

    /**
     * Both checks accept anything here; the real client throws IllegalArgumentException for bound
     * or limit combinations it cannot serve.
     */
    public static void validateEndpoints(QueryParams params) {
    }

    public static void validateLimit(QueryParams params) {
    }
}
