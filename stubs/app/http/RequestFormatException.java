// Stand-in for a local HTTP proxy's request format error.
package app.http;

public class RequestFormatException extends Exception {

    public RequestFormatException(String message) {
        super(message);
    }
}
