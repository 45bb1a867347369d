// Stand-in for the realtime database client's query tag.
package sync;

public class QueryTarget {
}
