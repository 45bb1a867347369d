// Stand-in for the kids' ad SDK's placement controller: only the members this project uses.
package placement;

import dorlebex.interstitial.InterstitialHolder;

public class PlacementController {
    public InterstitialHolder listener;
    public final Placement placement = new Placement();

    public static class Placement {
        public String uniqueId;
    }
}
