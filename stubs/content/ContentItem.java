// Stand-in for the kids' ad SDK's content item: only the members this project uses.
package content;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentItem implements Serializable {
    public String key;
    public String title;
    public String value;
    public String label;
    public String url;
    public String id;
    public String name;
    public String packageName;
    public String advertisingId;
    public types.EventSource source;
    public events.EventSource contentType;
    public boolean enabled;
    public JSONObject properties;
    public JSONObject extraData;

    public ContentItem() {
    }

    public ContentItem(JSONArray row, LinkedHashMap<String, Integer> schema) throws JSONException {
    }
}
