// Stand-in for the ad SDK's signal loader.
package adsv3;

import scar.callbacks.LoadCallback;
import scar.listeners.LoadListener;

public class AdLoader {
    public void load(LoadCallback callback) {
    }

    public void load(LoadListener listener) {
    }
}
