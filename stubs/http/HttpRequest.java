// Stand-in for the HTTP client's request: only the type this project names.
package http;

public class HttpRequest {
}
