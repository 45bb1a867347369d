// Stand-in for the realtime database client's path, as the merged SDK classes see it.
package database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryPath {

    private final List<String> segments;

    public QueryPath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public List<String> segments() {
        return segments;
    }

    public QueryPath normalized() {
        return this;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
