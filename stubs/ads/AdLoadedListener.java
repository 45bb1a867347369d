// Stand-in for an ad SDK's preload callback.
package ads;

public interface AdLoadedListener {
    void onAdLoaded();
}
