// Stand-in for the realtime database client's node with children: only the members this project calls.
package snapshot;

import sync.ChildValueResolver;

public abstract class ParentNode implements DataNode {

    /**
     * Visits no child here, unlike the client's node.
     */
    public void forEachChild(ChildValueResolver visitor, boolean includePriority) {
    }
}
