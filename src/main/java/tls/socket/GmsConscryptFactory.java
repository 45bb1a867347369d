/*
 * Recognises sockets by class name against a fixed Play services Conscrypt package prefix, and
 * wraps each one in a GmsSocketAdapter built from its OpenSSLSocketImpl ancestor class.
 */
package tls.socket;

import javax.net.ssl.SSLSocket;
import regexutil.StringUtils;
import util.Preconditions;

/**
 * Find a Google Mobile Services compatible Conscrypt socket adapter if this provider is installed.
 */
public final class GmsConscryptFactory implements SocketAdapterFactory {

    @Override public final boolean matchesSocket(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        return StringUtils.startsWith(name, Preconditions.concat(".", packagePrefix),false);
    }

    public GmsConscryptFactory() {
        packagePrefix = "com.google.android.gms.org.conscrypt";
    }

    @Override public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        Class clazz = sslSocket.getClass();
        Class c = clazz;
        // Walks up the superclasses until one has the simple name OpenSSLSocketImpl; running out
        // of superclasses throws AssertionError instead of returning an adapter.
        for (; !Preconditions.areEqual(c.getSimpleName(), "OpenSSLSocketImpl");) {
            Class superclass = c.getSuperclass();
            if (superclass == null) {
                throw new AssertionError(Preconditions.concat(clazz,
                        "No OpenSSLSocketImpl superclass of socket of type "));
            }
            c = superclass;
        }
        return new GmsSocketAdapter(c);
    }

    public final String packagePrefix;

}
