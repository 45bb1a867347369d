// Stand-in for the HTTP client's call: enqueue does nothing, so no callback is made.
package http;

public class HttpCall {
    public void enqueue(HttpCallback callback) {
    }

    public void enqueue(Callback callback) {
    }
}
