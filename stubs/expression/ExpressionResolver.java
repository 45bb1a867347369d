// Stand-in for the layout library's expression resolver.
package expression;

public interface ExpressionResolver {
}
