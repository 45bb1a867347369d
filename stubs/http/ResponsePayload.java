// Stand-in for the HTTP client's response body: only the members this project calls.
package http;

import java.io.IOException;

public class ResponsePayload {
    /**
     * This returns null, while the real body's string() reads the whole content.
     */
    public String string() throws IOException {
        return null;
    }

    public void close() {
    }
}
