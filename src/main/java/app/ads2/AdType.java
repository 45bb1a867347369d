/*
 * Lists the two ad formats a controller can request: interstitial and rewarded video.
 */
package app.ads2;

public enum AdType
{
    INTERSTITIAL, REWARDED_VIDEO;

    private AdType() {
    }
}
