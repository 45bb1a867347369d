// Stand-in for the realtime database client's value-event registration: a listener on one query.
package core;

import database.HtmlViewWrapper;
import queries.PathQuery;

public class ValueListener {

    public final QuerySpec repo;
    public final HtmlViewWrapper listener;
    public final PathQuery spec;
    volatile boolean active = true;

    public ValueListener(QuerySpec repo, HtmlViewWrapper listener, PathQuery spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    public void deactivate() {
        active = false;
    }
}
