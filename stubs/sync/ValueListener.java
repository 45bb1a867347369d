// Stand-in for the realtime database client's value-event registration, under the name the Kotlin code uses.
package sync;

import core.QuerySpec;
import database.HtmlViewWrapper;
import queries.PathQuery;

public class ValueListener extends core.ValueListener {

    public ValueListener(QuerySpec repo, HtmlViewWrapper listener, PathQuery spec) {
        super(repo, listener, spec);
    }
}
