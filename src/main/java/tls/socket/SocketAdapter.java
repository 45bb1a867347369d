package tls.socket;

import java.util.List;
import javax.net.ssl.SSLSocket;

/**
 * matchesSocket tells whether this adapter handles a socket. getSelectedProtocol may return null.
 */
public interface SocketAdapter {

    boolean matchesSocket(SSLSocket sslSocket);

    /**
     * Returns the selected protocol, or null if nothing was selected.
     */
    String getSelectedProtocol(SSLSocket sslSocket);

    void configureSocket(SSLSocket sslSocket, String tlsPeerHost, List<String> protocols);

    boolean isSupported();

}
