// Stand-in for the realtime database client's reference: a query on a path that can also be written.
package database;

import java.util.Locale;

import core.QueryPath;
import core.QuerySpec;
import queries.QueryParams;

public class DatabaseRef extends Query {

    private static long lastPushTime;

    public DatabaseRef(QuerySpec repo, QueryPath path) {
        super(repo, path, new QueryParams(), false);
    }

    public DatabaseRef child(String path) {
        return new DatabaseRef(repo, this.path.child(path));
    }

    /** A child with a new key; later keys sort after earlier ones. */
    public DatabaseRef push() {
        synchronized (DatabaseRef.class) {
            // Real push keys are 20 characters with a random part; these are a dash and 15 digits.
            lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
            return child(String.format(Locale.ROOT, "-%015d", lastPushTime));
        }
    }

    /** Strings, booleans, numbers, maps, lists and plain objects (by their fields); null removes the value. */
    public void setValue(Object value) {
        repo.write(path, value);
    }
}
