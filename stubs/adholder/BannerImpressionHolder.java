// Stand-in for an ad adapter's impression holder.
package adholder;

import adlistener.AdListenerHolder;

public class BannerImpressionHolder {

    public AdListenerHolder.EventListener eventListener;
}
