// Stand-in for the layout library's parsed expression.
package evaluation;

public class Evaluable {
}
