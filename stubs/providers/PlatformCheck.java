// Stand-in for the HTTP client's TLS provider check.
package providers;

public class PlatformCheck {
    public static boolean isSupported() {
        return false;
    }
}
