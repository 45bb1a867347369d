// Stand-in for the kids' ad SDK's API constants: only the members this project reads.
package common;

public class ApiClient {
    public static String hashSalt;
    public static String host;
}
