// Stand-in for a local HTTP proxy's request header.
package app.http;

public class RequestHeader {
    public final String name;
    public final String value;

    public RequestHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
