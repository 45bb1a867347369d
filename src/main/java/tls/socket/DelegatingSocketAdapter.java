/*
 * Wraps a SocketAdapterFactory and creates the real adapter lazily, the first time
 * getSelectedProtocol or configureSocket sees a socket the factory matches. Creation happens while
 * holding this object's lock, so the lazy path stores at most one delegate, and later sockets
 * reuse it without being matched again. Until a delegate exists, calls do nothing: configuration
 * is skipped and the protocol is null.
 */
package tls.socket;

import java.util.List;
import javax.net.ssl.SSLSocket;
import util.Preconditions;

public final class DelegatingSocketAdapter implements SocketAdapter{
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public DelegatingSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;

    }

    @Override public final boolean matchesSocket(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    @Override public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter = null;
        synchronized (this) {
            // Both entry points repeat this check under the same lock, so concurrent first calls
            // cannot create two delegates.
            if (delegate == null && factory.matchesSocket(sslSocket)) {
                delegate = factory.createAdapter(sslSocket);
            }
            socketAdapter = delegate;
        }

        // Null both before any socket has matched and when the delegate reports no selection.
        return socketAdapter == null ? null : socketAdapter.getSelectedProtocol(sslSocket);
    }


    @Override public final void configureSocket(SSLSocket sslSocket, String tlsPeerHost,
                                                List<String> protocols) {
        Preconditions.checkNotNull(protocols, "protocols");



        SocketAdapter socketAdapter = null;
        synchronized (this) {
            if (delegate == null && factory.matchesSocket(sslSocket)) {
                delegate = factory.createAdapter(sslSocket);
            }
            socketAdapter = delegate;
        }


        // A socket that does not match before any delegate exists is left unconfigured, with no
        // error.
        if (socketAdapter != null) {
            socketAdapter.configureSocket(sslSocket, tlsPeerHost, protocols);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

}
