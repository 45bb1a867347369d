// Stand-in for the realtime database client's tree node: only the members this project calls.
package app.tree;

import java.util.HashMap;
import java.util.Map;

public class TreeNode {

    public Map children = new HashMap();
    public Object value;

    public String describe(String prefix) {
        return prefix + value;
    }
}
