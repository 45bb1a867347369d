// Stand-in for the HTTP client's response body: only the member this project calls.
package app.model;

public class Body {
    /**
     * Always returns an empty string in this stub, while a real HTTP response body returns its
     * content read as text.
     */
    public String string() {
        return "";
    }
}
