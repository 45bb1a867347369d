// Stand-in for the kids' ad SDK's widget shown callback.
package imageapi;

public interface ImageEventListener {
    void reportAdShown();
}
