// Stand-in for the ad SDK's metric recorder.
package app.stats;

public class StringResolver {
    public static void record(Object key, int count) {
    }
}
