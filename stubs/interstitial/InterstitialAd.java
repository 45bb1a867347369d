// Stand-in for an ad SDK's preloaded interstitial ad: a type only.
package interstitial;

public class InterstitialAd {
}
