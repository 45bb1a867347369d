// Stand-in for the kids' ad SDK's validated configuration: only the members this project calls.
package common;

import org.json.JSONObject;

public class AdProvider {
    public JSONObject rawConfig;

    public AdProvider(JSONObject config) {
        rawConfig = config;
    }

    public void onValidate() {
    }

    public JSONObject getConfig() {
        return rawConfig;
    }

    public String getHtmlUrl(String type) {
        return null;
    }

    public String getFallbackUrl() {
        return null;
    }
}
