// Stand-in for a download description: only the members this project uses.
package app.download;

import java.util.HashMap;
import java.util.Map;

public class DownloadInfo {
    public String url;
    public final Map<String, String> extras = new HashMap<>();
}
