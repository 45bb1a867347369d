// Stand-in for an ad SDK's banner ad: a type only.
package banner;

public class BannerAd {
}
