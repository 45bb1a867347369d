// Stand-in for the HTTP client's URL parser.
package app.model;

public class Url {
    /**
     * Always returns null here, while the HTTP client's parser returns a parsed URL for a
     * well-formed string.
     */
    public static Object parse(String url) {
        return null;
    }
}
