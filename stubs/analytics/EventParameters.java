// Stand-in for the kids' ad SDK's event parameters: keeps nothing.
package analytics;

public class EventParameters {

    public void putString(String key, String value) {
    }

    public void putInt(int value, String key) {
    }
}
