// Stand-in for the layout library's deferred value updater.
package updates;

public class DeferredUpdater {

    public boolean pending;
    public Object value;

    public void apply(Object value, boolean force) {
    }
}
