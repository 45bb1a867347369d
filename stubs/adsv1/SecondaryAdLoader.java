// Stand-in for the ad SDK's signal loader.
package adsv1;

import scar.callbacks.LoadCallback;

public class SecondaryAdLoader {
    public void load(LoadCallback callback) {
    }
}
