// Stand-in for the layout library's renamed root layout view.
package hc;

import expression.ExpressionResolver;
import nb.a_2;

public class s_2 {

    public a_2 getDataTag() {
        return null;
    }

    public ExpressionResolver getExpressionResolver() {
        return null;
    }
}
