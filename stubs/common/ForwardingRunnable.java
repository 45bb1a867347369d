// Stand-in for a forwarding task: it does nothing.
package common;

public class ForwardingRunnable implements Runnable {

    public ForwardingRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
