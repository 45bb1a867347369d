// Stand-in for the HTTP client's response: only the fields this project reads.
package http;

public class HttpResponse {
    public int code;
    public ResponsePayload body;
    public String message;
}
