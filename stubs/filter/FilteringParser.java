// Stand-in for the video player's filtering manifest parser.
package filter;

import java.util.List;
import parsing.Parser;

public class FilteringParser implements Parser {
    public FilteringParser(Parser parser, List streamKeys, int kind) {
    }
}
