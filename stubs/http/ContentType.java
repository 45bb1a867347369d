// Stand-in for the HTTP client's media type: only the type this project names.
package http;

public class ContentType {
}
