// Stand-in for the realtime database client's listen container: only the members this project calls.
package query;

public class ListenerHolder {

    public QueryAnchor anchor;
}
