// Stand-in for the video player's unrecognized input format error.
package app.parse;

import java.io.IOException;

public class UnrecognizedFormatException extends IOException {
    public UnrecognizedFormatException(String message) {
        super(message);
    }
}
