// Stand-in for the realtime database client's transaction clean-up visitor: only the members this project calls.
package database.core;

public class TransactionCleaner {

    public TransactionCleaner(Repository repo) {
    }
}
