// Stand-in for an ad adapter's holder: the same fields as the interstitial holder.
package adholder;

import adlistener.AdListenerHolder;

public class BannerLoadHolder extends AdListenerHolder {
}
