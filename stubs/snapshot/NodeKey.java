// Stand-in for the realtime database client's child key: only the members this project calls.
package snapshot;

public class NodeKey {

    /**
     * Ignores the name, so every key is alike here.
     */
    public static NodeKey fromName(String name) {
        return new NodeKey();
    }
}
