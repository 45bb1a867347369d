// Stand-in for the HTTP client's response headers: only the members this project calls.
package app.model;

public class Headers {
    public String[] namesAndValues = new String[0];

    /**
     * Both name and value return null for any index, and namesAndValues starts empty, whereas real
     * response headers return the header name or value at index i.
     */
    public String name(int i) {
        return null;
    }

    public String value(int i) {
        return null;
    }
}
