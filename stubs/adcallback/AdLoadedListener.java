// Stand-in for an ad adapter's load hook.
package adcallback;

public interface AdLoadedListener {

    void onAdLoaded();
}
