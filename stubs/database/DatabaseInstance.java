// Stand-in for the realtime database client's entry point: one in-memory database per process.
package database;

import core.QueryPath;
import core.QuerySpec;

public class DatabaseInstance {

    private static DatabaseInstance instance;

    private final QuerySpec repo = new QuerySpec();

    public static synchronized DatabaseInstance getInstance() {
        if (instance == null) instance = new DatabaseInstance();
        return instance;
    }

    public static DatabaseInstance get() {
        return getInstance();
    }

    public DatabaseRef getReference(String path) {
        return new DatabaseRef(repo, new QueryPath(path));
    }

    public DatabaseRef getRoot() {
        return getReference("");
    }

    public DatabaseRef root() {
        return getRoot();
    }

    public DatabaseRef child(String path) {
        return getRoot().child(path);
    }
}
