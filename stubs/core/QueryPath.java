// Stand-in for the realtime database client's path: the segments between the slashes.
package core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QueryPath extends database.core.QueryPath {

    public final int end;

    public QueryPath(String path) {
        this(split(path));
    }

    private QueryPath(List<String> segments) {
        super(segments);
        end = segments.size();
    }

    /** A null name is kept as a segment, so that reading the path fails. */
    public QueryPath child(String name) {
        List<String> segments = new ArrayList<>(segments());
        segments.addAll(split(name));
        return new QueryPath(segments);
    }

    private static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        if (path == null) {
            segments.add(null);
            return segments;
        }
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(s);
        }
        return segments;
    }
}
