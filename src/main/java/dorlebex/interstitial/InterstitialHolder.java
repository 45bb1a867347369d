/*
 * Holds a fixed reference back to one DorlebexInterstitial.
 */
package dorlebex.interstitial;

public final class InterstitialHolder
{
    public final DorlebexInterstitial controller;

    public InterstitialHolder(DorlebexInterstitial ctrl)
    {
        controller = ctrl;
    }
}
