// Stand-in for the HTTP client's request body: only the member this project calls.
package http;

public class RequestPayload {
    public static RequestPayload create(ContentType type, String content) {
        return new RequestPayload();
    }
}
