// Stand-in for the ad SDK's signal loader.
package adsv2;

import com.google.gson.internal.bind.n;

public class SecondaryAdLoader {
    public void load(n callback) {
    }
}
