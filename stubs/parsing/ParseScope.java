// Stand-in for the layout library's parsing error logger.
package parsing;

public interface ParseScope {
}
