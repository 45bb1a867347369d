// Stand-in for the realtime database client's repository internals that the merged SDK classes name.
package database.core;

import java.util.List;

import common.TreeNode;
import database.logging.DebugLogger;
import sync.SyncEngine;

public class Repository {

    public DebugLogger operationLog;
    public DebugLogger dataLog;
    public DebugLogger transactionLog;
    public Object serverClock;
    public SyncEngine syncTree;
    public long nextWriteId;
    public Connection connection;
    public TreeNode transactionQueue;

    public void postEvents(List events) {
    }

    public QueryPath abortTransactions(QueryPath path) {
        return path;
    }

    public void abortNode(TreeNode node, int reason) {
    }

    public void rerunTransactions(QueryPath path) {
    }

    public static class Connection {

        public void send(String action, List path, Object data, Object hash, WriteResultHandler onComplete) {
        }
    }
}
