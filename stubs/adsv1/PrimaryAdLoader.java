// Stand-in for the ad SDK's signal loader.
package adsv1;

import com.google.gson.internal.bind.n;

public class PrimaryAdLoader {
    public void load(n callback) {
    }
}
