/*
 * Recognises Conscrypt sockets and builds an adapter for them; the Conscrypt check runs only after
 * PlatformCheck reports support, because && short-circuits.
 */
package tls.socket;

import javax.net.ssl.SSLSocket;
import org.conscrypt.Conscrypt;
import providers.PlatformCheck;

public final class ConscryptFactory implements SocketAdapterFactory {

     @Override public final boolean matchesSocket(SSLSocket sslSocket) {
        return PlatformCheck.isSupported() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }

}
