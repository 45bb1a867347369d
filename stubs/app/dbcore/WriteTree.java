// Stand-in for the realtime database client's write tree: only the members this project calls.
package app.dbcore;

public class WriteTree {

    public WriteSet visibleWrites;
}
