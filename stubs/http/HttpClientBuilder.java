// Stand-in for the HTTP client's builder: only the constructor this project calls.
package http;

public class HttpClientBuilder {
}
