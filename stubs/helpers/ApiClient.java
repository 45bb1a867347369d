// Stand-in for the ad SDK's resource and manifest lookups, under another name: the same as utils.ApiClient.
package helpers;

public class ApiClient extends utils.ApiClient {
}
