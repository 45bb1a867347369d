// Stand-in for the second TLS provider's socket adapter.
package tls.socket;

import java.util.List;
import javax.net.ssl.SSLSocket;

public class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public void configureSocket(SSLSocket sslSocket, String tlsPeerHost, List<String> protocols) {
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
