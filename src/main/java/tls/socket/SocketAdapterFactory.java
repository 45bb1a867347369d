/*
 * Contract for deciding whether a socket is handled and for building its adapter.
 */
package tls.socket;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter createAdapter(SSLSocket sslSocket);
}
