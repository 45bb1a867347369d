// Stand-in for the HTTP client: only the members this project calls.
package http;

public class HttpClient {
    public HttpClient() {
    }

    public HttpClient(HttpClientBuilder builder) {
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall();
    }
}
