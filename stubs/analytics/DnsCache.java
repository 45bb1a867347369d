// Stand-in for the analytics SDK's message sender: no per-app config, and sending does nothing.
package analytics;

import java.util.concurrent.atomic.AtomicInteger;

public class DnsCache {

    public final Scheduler scheduler = new Scheduler();

    public static class Config {
        public final AtomicInteger flushBulkSize = new AtomicInteger();
        public final AtomicInteger flushInterval = new AtomicInteger();
    }

    public static class Scheduler {

        public void sendNow(String name) {
        }

        public void sendDelayed(int delay, String name) {
        }
    }

    public Config configFor(String name) {
        return null;
    }
}
