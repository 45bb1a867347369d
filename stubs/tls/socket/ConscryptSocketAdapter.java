// Stand-in for the second TLS provider's socket adapter: the same plain adapter as the first.
package tls.socket;

public class ConscryptSocketAdapter extends BouncyCastleSocketAdapter {
}
