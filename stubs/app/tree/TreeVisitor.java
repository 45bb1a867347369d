// Stand-in for the realtime database client's tree visitor.
package app.tree;

import app.http.MultiHolder;

public interface TreeVisitor {

    void visit(MultiHolder node);
}
