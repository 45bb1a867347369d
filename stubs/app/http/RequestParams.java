// Stand-in for a local HTTP proxy's parsed request extras: a type only.
package app.http;

import java.util.ArrayList;

public class RequestParams {

    public RequestParams(int flag, String rawKey, String key, int rangeStart, int rangeEnd, ArrayList urls) {
    }
}
