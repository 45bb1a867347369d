// Stand-in for the realtime database client's write-result callback: only the members this project calls.
package database.core;

import database.tasks.CompletionCallback;

public class WriteResultHandler {

    public WriteResultHandler(Repository repo, QueryPath path, long writeId, CompletionCallback callback) {
    }
}
