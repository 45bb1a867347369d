// Stand-in for the realtime database client's path, under a name only the merged SDK classes use.
package z7;

public class QueryPath {
}
