// Stand-in for the kids' ad SDK's spinner animator: animates nothing.
package loading;

public class LoadingAnimator {
    public boolean running;

    public void start() {
    }

    public void stop() {
    }
}
