// Stand-in for the kids' ad SDK's registry: holds no provider.
package registry;

import org.json.JSONObject;

import common.AdProvider;

public class AdRegistry {
    public static AdRegistry instance = new AdRegistry();

    public AdProvider getProvider() {
        return null;
    }

    public JSONObject getConfig(String key) {
        return null;
    }
}
