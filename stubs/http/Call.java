// Stand-in for the HTTP client's call: only the type this project names.
package http;

public interface Call {
}
