// Stand-in for the kids' ad SDK's event: only the members this project uses.
package events;

import org.json.JSONObject;

public class DurationEvent {
    public int type;
    public String name;
    public JSONObject data;

    public void putString(String key, String value) {
    }

    public void putInt(int value, String key) {
    }
}
