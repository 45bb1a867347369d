// Stand-in for the HTTP client's media type: only the field this project reads.
package http;

import java.util.regex.Pattern;

public class ContentType {
    public static Pattern typePattern;
}
