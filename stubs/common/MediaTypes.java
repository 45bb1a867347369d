// Stand-in for the HTTP client's media type parser: only the member this project calls.
package common;

import http.ContentType;

public class MediaTypes {
    public static ContentType parse(String type) {
        // Always null here, unlike the HTTP client's parser, which gives null only for a malformed
        // media type.
        return null;
    }
}
