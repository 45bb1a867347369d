// Stand-in for a local HTTP proxy's request line.
package app.http;

public class RequestLine {
    public final String method;
    public final String path;
    public final String version;

    public RequestLine(String method, String path, String version) {
        this.method = method;
        this.path = path;
        this.version = version;
    }
}
