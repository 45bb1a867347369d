// Stand-in for the layout library's parsing exception.
package parsing;

public class ParseError {
}
