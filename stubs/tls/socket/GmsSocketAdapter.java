// Stand-in for the platform TLS provider's socket adapter: the same plain adapter as the first.
package tls.socket;

public class GmsSocketAdapter extends BouncyCastleSocketAdapter {
    public GmsSocketAdapter(Class socketClass) {
    }
}
