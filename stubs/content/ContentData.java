// Stand-in for the kids' ad SDK's content list: only the members this project uses.
package content;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;

public class ContentData {
    public ArrayList<ContentItem> items;
    public JSONArray itemsJson;
    public LinkedHashMap<String, Integer> schema;
}
