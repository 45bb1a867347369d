// Stand-in for the ad SDK's signal loader.
package adsv2;

import scar.listeners.LoadListener;

public class PrimaryAdLoader {
    public void load(LoadListener listener) {
    }
}
