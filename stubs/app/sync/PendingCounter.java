// Stand-in for a countdown of pending results: only the members this project uses.
package app.sync;

public class PendingCounter {
    public int pending;
    public Object onComplete;
}
