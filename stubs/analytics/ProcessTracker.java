// Stand-in for the analytics SDK's crash handler: none is ever found.
package analytics;

public class ProcessTracker {

    public static ProcessTracker forAppId(String appId) {
        return null;
    }

    public void start() {
    }
}
