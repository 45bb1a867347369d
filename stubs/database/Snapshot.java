// Stand-in for the realtime database client's data snapshot: an immutable value read from the tree.
package database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Snapshot extends u7.Attributes {

    private static final Gson GSON = new Gson();

    private final Object value;

    /** The children in order (by key, or as the query ordered them); none for a leaf or a missing path. */
    public final Iterable<Snapshot> node;

    public Snapshot(Object value) {
        this.value = value;
        this.node = this::children;
    }

    /** Null for a missing path; otherwise the value mapped to the class (public fields for plain objects). */
    @Override
    public <T> T getValue(Class<T> type) {
        // Gson fills fields directly, private ones too, ignoring setters; the real client uses
        // setters and public fields.
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }

    private Iterator<Snapshot> children() {
        List<Snapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map) value).values()) children.add(new Snapshot(child));
        }
        return children.iterator();
    }
}
