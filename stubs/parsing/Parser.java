// Stand-in for the video player's loadable parser.
package parsing;

public interface Parser {
}
