// Stand-in for the kids' ad SDK's HTTP client base: sends nothing.
package network;

import android.content.ContentValues;

public class ApiClient {
    public static String publisherId;
    public static String accessToken;

    public static String postRequest(String url, ContentValues params) {
        return null;
    }

    public static String getRequest(String url, ContentValues params) {
        return null;
    }
}
