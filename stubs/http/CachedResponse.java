// Stand-in for a cached HTTP response: only the members this project uses.
package http;

public class CachedResponse {

    public CachedResponse(String url, String body) {
    }
}
