// Stand-in for the HTTP client's response: only the fields this project reads.
package http;

public class Response {
    public int code;
    public ResponseBody body;
    public String message;
}
