// Stand-in for the realtime database client's write-tree view: only the members this project calls.
package app.dbcore;

public class WriteView {

    public WriteTree writeTree;
    public QueryPath path;
}
