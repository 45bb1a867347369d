// Stand-in for the realtime database client's context: only the members this project calls.
package sync;

public class RepoContext {

    public Object eventTarget;

    public Object getLogger(String component) {
        return null;
    }
}
