// Stand-in for the kids' ad SDK's hash helper: hashes nothing.
package crypto;

public class Hasher {

    public static String hash(String value) {
        return "";
    }
}
