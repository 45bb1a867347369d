// Stand-in for an ad SDK's rewarded ad: a type only.
package rewarded;

public class RewardedAd {
}
