// Stand-in for the realtime database client's tree visitor, under the name the date/visitor code uses.
package callbacks;

import app.http.MultiHolder;
import app.tree.TreeVisitor;

public interface Attachable extends TreeVisitor {

    void attach(MultiHolder node);

    @Override
    default void visit(MultiHolder node) {
        attach(node);
    }
}
