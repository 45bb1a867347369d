// Stand-in for the kids' ad SDK's timed event: only the members this project uses.
package analytics;

public class DurationEvent {
    public int eventCode;
    public long startTime;

    public void addParam(String key, String value) {
    }

    public void addIntParam(int value, String key) {
    }
}
