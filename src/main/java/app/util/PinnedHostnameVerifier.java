/*
 * Checks every TLS session against the one hostname given at construction, ignoring the requested
 * hostname, by delegating to the default HttpsURLConnection verifier.
 */
package app.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PinnedHostnameVerifier implements HostnameVerifier {
    public final String hostname;

    public PinnedHostnameVerifier(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public final boolean verify(String requestedHostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(this.hostname, session);
    }
}
