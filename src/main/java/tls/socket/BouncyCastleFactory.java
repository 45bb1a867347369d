/*
 * Recognises BouncyCastle JSSE sockets and builds an adapter for them; a socket matches only when
 * BcPlatform reports availability and the socket is a BCSSLSocket.
 */
package tls.socket;

import javax.net.ssl.SSLSocket;
import org.bouncycastle.jsse.BCSSLSocket;
import app.json.fields.BcPlatform;

/**
 * Support for BouncyCastle sockets.
 */
public final class BouncyCastleFactory implements SocketAdapterFactory {

    @Override public final boolean matchesSocket(SSLSocket sslSocket) {
        return BcPlatform.isAvailable() && sslSocket instanceof BCSSLSocket;
    }

    @Override public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new BouncyCastleSocketAdapter();
    }

}
