// Stand-in for the ad SDK's log-provider holder.
package provider;

import sdk.UriDispatcher;

public class LogProviderHolder {
    public static UriDispatcher dispatcher() {
        return null;
    }

    public static String baseUri() {
        return "";
    }
}
