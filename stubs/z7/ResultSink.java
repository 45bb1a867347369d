// Stand-in for the realtime database client's immutable-tree visitor, under the name the tracking code uses.
package z7;

public interface ResultSink {

    Object visit(QueryPath path, Object value, Object accumulator);

    void dispatch(Job job);
}
