// Stand-in for the kids' ad SDK's delayed retry task: it does nothing.
package tasks;

import dorlebex.interstitial.DorlebexInterstitial;

public class DelayedCall implements Runnable {

    public DelayedCall(DorlebexInterstitial interstitial, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
