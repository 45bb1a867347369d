// Stand-in for the JSON layout library's expression value.
package expression;

public class ParseScope {
}
