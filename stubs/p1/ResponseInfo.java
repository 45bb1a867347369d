// Stand-in for the ad SDK's network response record.
package p1;

import java.util.Map;

public class ResponseInfo {
    public ResponseInfo(int code, String message, Object protocol, Map headers, String body, long sentAt, long receivedAt) {
    }
}
