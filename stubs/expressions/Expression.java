// Stand-in for the JSON layout library's expression value: it evaluates to nothing.
package expressions;

import expression.ExpressionResolver;

public class Expression<T> {

    public T evaluate(ExpressionResolver resolver) {
        return null;
    }
}
